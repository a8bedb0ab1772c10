/*
 * Holds the views of the feedback layout, handed in already found, so the screen and its listeners
 * reach each one through a field instead of looking it up again.
 */
package views;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_feedback for FeedbackActivity. */
public final class FeedbackBinding {
    public final ConstraintLayout root;
    public final EditText etContact;
    public final EditText etContent;
    public final GridView gvPhoto;
    /**
     * The permission row and its text have no second name; only contact, content, photo grid and
     * submit do.
     */
    public final LinearLayout llPermission;
    public final RelativeLayout rlSubmit;
    public final TextView tvPermission;

    // The same views under the names the submit and photo listeners read.
    public final EditText phoneInput;
    public final EditText contentInput;
    public final GridView photoGrid;
    public final RelativeLayout submitLayout;

    /**
     * Each alias is set to the same reference as its original field, so phoneInput and etContact
     * are one view, and a change made through either name shows in both.
     */
    public FeedbackBinding(ConstraintLayout root, EditText etContact, EditText etContent,
            GridView gvPhoto, LinearLayout llPermission, RelativeLayout rlSubmit,
            TextView tvPermission) {
        this.root = root;
        this.etContact = etContact;
        this.etContent = etContent;
        this.gvPhoto = gvPhoto;
        this.llPermission = llPermission;
        this.rlSubmit = rlSubmit;
        this.tvPermission = tvPermission;
        this.phoneInput = etContact;
        this.contentInput = etContent;
        this.photoGrid = gvPhoto;
        this.submitLayout = rlSubmit;
    }
}
