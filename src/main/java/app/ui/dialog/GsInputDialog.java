/*
 * Non-cancelable dialog that shows a preset text with one confirm button. onCreate inflates the
 * layout, checks that its three views exist and wraps them in a MultiTypeHolder; show then narrows
 * the window to five sixths of the screen width when metrics were supplied.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrebex.metal.R;
import app.listeners.MultiClickListener;
import app.multi.MultiTypeHolder;

public final class GsInputDialog extends Dialog {

    /**
     * Set by the caller before show; when null the window keeps the full width set in onCreate.
     */
    public DisplayMetrics metrics;
    public MultiTypeHolder binding;
    /**
     * Must be assigned before the first show, because onCreate runs once during that call and only
     * then copies this text; null or empty leaves the layout's own text.
     */
    public String initialText;

    public GsInputDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View ro = getLayoutInflater().inflate(R.layout.dialog_gs, null, false);

        int id = R.id.btnConfirm;
        // Each required view is looked up by ID, and a missing one fails at once with its resource
        // name rather than later with an unexplained null.
        TextView btnConfirm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.tvGs;
        TextView tvGs = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (tvGs == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }

        LinearLayout rootView = (LinearLayout) ro;
        MultiTypeHolder binding = new MultiTypeHolder(rootView, btnConfirm, tvGs, 8, false);
        this.binding = binding;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Neither an outside touch nor Back closes the dialog, so closing is left to code such as
        // the confirm button's listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(((LinearLayout) this.binding.fieldB));

        if (initialText != null && !initialText.isEmpty()) {
            ((TextView) this.binding.fieldD).setText(initialText);
        }
        ((TextView) this.binding.fieldC).setOnClickListener(new MultiClickListener(2, this));
    }

    @Override
    public final void show() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The width is applied after super.show because that call runs onCreate the first time,
        // and its setLayout(MATCH_PARENT) would otherwise overwrite the width.
        super.show();
        DisplayMetrics displayMetrics;
        WindowManager.LayoutParams params;
        if ((displayMetrics = this.metrics) != null) {
            params = window.getAttributes();
        } else {
            return;
        }
        // Example: widthPixels 1080 gives 5400 / 6 = 900 pixels; a fractional result from the
        // float division is truncated by the int cast.
        float width = (float) (displayMetrics.widthPixels * 5);
        params.width = (int) (width / 6.0f);
        window.setAttributes(params);
    }
}
