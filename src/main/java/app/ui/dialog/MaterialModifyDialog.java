/*
 * Non-cancelable form for editing a material's name and density. The constructor captures the
 * screen metrics, title, defaults and a MaterialConfirmListener; onCreate, run during the first
 * show, inflates the layout, checks its five views, fills title and fields from the defaults and
 * wires the two buttons to MaterialModifyClickListener. That listener reads the fields back
 * through binding and calls the callback. show sets the window to five sixths of the screen width.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrebex.metal.R;
import app.holder.SixViewHolder;

public final class MaterialModifyDialog extends Dialog {

    public final String title;
    public final String defaultName;
    public final String defaultDensity;
    /**
     * Not read by the dialog itself; it is handed unchanged to the callback on confirm.
     */
    public final boolean keepUnit;
    /**
     * May be null, in which case confirming only closes the dialog.
     */
    public final MaterialConfirmListener callback;
    public final DisplayMetrics metrics;
    /**
     * Null until onCreate runs; the click listeners read the fields through it, so they work only
     * after the dialog has been shown.
     */
    public SixViewHolder binding;

    /**
     * Only stores values and reads display metrics; no views exist until onCreate.
     */
    public MaterialModifyDialog(Context context, String title, String defaultName,
                                String defaultDensity, boolean keepUnit, MaterialConfirmListener callback) {
        super(context);
        // Metrics are read from the default display here, so they reflect the screen size at
        // construction rather than at show time.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.metrics = dm;
        this.callback = callback;
        this.title = title;
        this.defaultName = defaultName;
        this.defaultDensity = defaultDensity;
        this.keepUnit = keepUnit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View ro = getLayoutInflater().inflate(R.layout.dialog_material_modify, null, false);

        int id = R.id.btnCancel;
        // A missing view fails immediately with its resource name rather than later on a null
        // field.
        TextView btnCancel = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.btnConfirm;
        TextView btnConfirm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.et_density;
        EditText etDensity = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (etDensity == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.et_name;
        EditText etName = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "+ro.getResources().getResourceName(id));
        }

        LinearLayout rootView = (LinearLayout) ro;
        SixViewHolder binding = new SixViewHolder(rootView, btnCancel, btnConfirm, etDensity, etName, tvTitle);
        this.binding = binding;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touches and Back are both ignored, so the dialog closes through its buttons or a
        // dismiss call from elsewhere.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The view in slot second gets listener type 0 (check, report, close) and the one in slot
        // first gets type 1 (close only).
        setContentView(((LinearLayout) this.binding.root));

        // A null or empty title or default leaves whatever text the layout already holds in that
        // view.
        String str = this.title;
        if (str != null && !str.isEmpty()) {
            ((TextView) this.binding.fifth).setText(str);
        }
        str = this.defaultName;
        if (str != null && !str.isEmpty()) {
            ((EditText) this.binding.fourth).setText(str);
        }
        str = this.defaultDensity;
        if (str != null && !str.isEmpty()) {
            ((EditText) this.binding.third).setText(str);
        }

        ((TextView) this.binding.second).setOnClickListener(new MaterialModifyClickListener(this, 0));
        ((TextView) this.binding.first).setOnClickListener(new MaterialModifyClickListener(this, 1));
    }

    @Override
    public final void show() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Width is set after super.show, which runs onCreate the first time; onCreate's
        // setLayout(MATCH_PARENT) would otherwise replace it.
        super.show();
        DisplayMetrics displayMetrics;
        WindowManager.LayoutParams params;
        if ((displayMetrics = this.metrics) != null) {
            params = window.getAttributes();
        } else {
            return;
        }
        // Example: 1080 pixels wide gives 5400 / 6 = 900; 1000 gives 833.33, truncated to 833.
        float width = (float) (displayMetrics.widthPixels * 5);
        params.width = (int) (width / 6.0f);
        window.setAttributes(params);
    }
}
