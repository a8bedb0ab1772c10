/*
 * Click handler for the thickness grid of ThicknessDialog. Most types only highlight one value;
 * type 1 cancels, and type 2 writes the highlighted value into a target EditText and dismisses.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.drarania.common.listener.OnNoDoubleClickListener;
import callbacks.ItemClickListener;
import app.material.adapter.ActionClickListener;

public final class ThicknessClickListener extends OnNoDoubleClickListener {

    public final int type;
    public final ThicknessDialog dialog;

    public ThicknessClickListener(ThicknessDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        // The codes do not follow value order: 3 to 10 map "2.5" through "6", 0 maps "8", and
        // every type from 11 up falls to "7". Example: type 7 highlights "4.5".
        switch (type) {
            case 0:
                dialog.highlightThickness("8");
                break;
            case 1:
                dialog.cancel();
                break;
            case 2:
                ThicknessDialog thicknessDialog = dialog;
                // With no editTarget the choice is discarded and the dialog just closes. The
                // target must be an ItemClickListener whose target is an ActionClickListener whose
                // data is an EditText, or a cast fails.
                if (thicknessDialog.editTarget != null) {
                    ItemClickListener itemClickListener = (ItemClickListener) thicknessDialog.editTarget;
                    ActionClickListener actionClickListener = (ActionClickListener) itemClickListener.target;
                    EditText editText = (EditText) actionClickListener.data;
                    // selectedValue is still null here if nothing was tapped or preset.
                    editText.setText(thicknessDialog.selectedValue);
                }
                thicknessDialog.dismiss();
                break;
            case 3:
                dialog.highlightThickness("2.5");
                break;
            case 4:
                dialog.highlightThickness("3");
                break;
            case 5:
                dialog.highlightThickness("3.5");
                break;
            case 6:
                dialog.highlightThickness("4");
                break;
            case 7:
                dialog.highlightThickness("4.5");
                break;
            case 8:
                dialog.highlightThickness("5");
                break;
            case 9:
                dialog.highlightThickness("5.5");
                break;
            case 10:
                dialog.highlightThickness("6");
                break;
            default:
                dialog.highlightThickness("7");
                break;
        }
    }
}
