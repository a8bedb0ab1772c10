/*
 * Dialog with two layouts picked by type. Type 0 shows a grid of ten thickness buttons:
 * ThicknessClickListener calls highlightThickness to record selectedValue and mark one button, and
 * its OK path copies that value into an EditText reached through editTarget. Any other type shows
 * a text field with confirm and cancel buttons handled by ConfirmClickListener, which writes the
 * trimmed entry into a page's density view through editTarget. selectedValue, binding and
 * editTarget are shared with those listeners, and the chosen layout is built in onCreate, which
 * runs during the first show.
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

import app.identity.ThicknessBinding;
import com.renrebex.metal.R;

public final class ThicknessDialog extends Dialog {

    /**
     * Fixed at construction; 0 selects the grid, and every other value, not only 1, selects the
     * text-entry layout in both onCreate and show.
     */
    public final int type;
    /**
     * Set by the caller before show; when null the window keeps the full width set in onCreate.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Both input and output: preset before the first show it preselects a grid button or pre-fills
     * the text field, and in the grid layout highlightThickness overwrites it on each tap. The
     * text layout never writes it back.
     */
    public String selectedValue;
    /**
     * Holds a ThicknessBinding for type 0 and a FourViewBinding for any other type; it is null
     * before onCreate, and each cast elsewhere assumes the matching type.
     */
    public Object binding;
    /**
     * Set by the caller. ConfirmClickListener and ThicknessClickListener both cast it to
     * ItemClickListener but then expect different kinds of target, so it must suit the layout in
     * use; null means confirming only closes.
     */
    public Object editTarget;

    /**
     * 设置数据类型
     *
     * @param type 类型 0:厚度 1:密度调整
     */
    public ThicknessDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Needs the type-0 binding: in the text layout the cast to ThicknessBinding throws
     * ClassCastException, and before onCreate binding is null.
     */
    public void highlightThickness(String value) {
        selectedValue = value;

        // Each flag compares the literal to value, so a null value gives all false instead of an
        // exception, and a string outside the ten, such as "9" or "3.0", clears every button while
        // still being stored. Setting every button, not only the chosen one, clears the previous
        // highlight, so at most one stays selected.
        boolean is25 = "2.5".equals(value);
        boolean is30 = "3".equals(value);
        boolean is35 = "3.5".equals(value);
        boolean is40 = "4".equals(value);
        boolean is45 = "4.5".equals(value);
        boolean is50 = "5".equals(value);
        boolean is55 = "5.5".equals(value);
        boolean is60 = "6".equals(value);
        boolean is70 = "7".equals(value);
        boolean is80 = "8".equals(value);

        ((ThicknessBinding) binding).tv25.setSelected(is25);
        ((ThicknessBinding) binding).tv30.setSelected(is30);
        ((ThicknessBinding) binding).tv35.setSelected(is35);
        ((ThicknessBinding) binding).tv40.setSelected(is40);
        ((ThicknessBinding) binding).tv45.setSelected(is45);
        ((ThicknessBinding) binding).tv50.setSelected(is50);
        ((ThicknessBinding) binding).tv55.setSelected(is55);
        ((ThicknessBinding) binding).tv60.setSelected(is60);
        ((ThicknessBinding) binding).tv70.setSelected(is70);
        ((ThicknessBinding) binding).tv80.setSelected(is80);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The default branch is written first but taken only when type is not 0; case order does
        // not affect matching.
        switch (type) {
            default:
                // Each branch calls super.onCreate itself, before inflating its own layout.
                super.onCreate(savedInstanceState);

                View ro = getLayoutInflater().inflate(R.layout.dialog_density_modify, null, false);

                // A missing view fails at once with its resource name, as in the grid branch.
                int id = R.id.btnCancel;
                TextView btnCancel = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
                if (btnCancel == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro.getResources().getResourceName(id));
                }
                id = R.id.btnConfirm;
                TextView btnConfirm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
                if (btnConfirm == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro.getResources().getResourceName(id));
                }
                id = R.id.etContent;
                EditText etContent = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
                if (etContent == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro.getResources().getResourceName(id));
                }
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, ro);
                if (tvTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro.getResources().getResourceName(id));
                }

                LinearLayout rootView = (LinearLayout) ro;
                // Fields are filled by hand: a is the root, b cancel, c confirm, d the text field;
                // ConfirmClickListener reads d, and the buttons are wired from b and c below.
                androidx.emoji2.text.FourViewBinding binding1 = new androidx.emoji2.text.FourViewBinding();
                binding1.a = rootView;
                binding1.b = btnCancel;
                binding1.c = btnConfirm;
                binding1.d = etContent;
                binding = binding1;

                // Transparent background and MATCH_PARENT layout apply to both layouts; show
                // narrows the width afterwards.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Neither outside touches nor Back close it, leaving closing to the buttons or to
                // callers.
                setCanceledOnTouchOutside(false);
                setCancelable(false);

                setContentView((LinearLayout) ((androidx.emoji2.text.FourViewBinding) binding).a);

                // Pre-fills the field only with a non-empty preset. Confirm then gets type 0,
                // which needs non-empty text; cancel gets type 1, which only dismisses.
                if (selectedValue != null && !selectedValue.isEmpty()) {
                    ((EditText) ((androidx.emoji2.text.FourViewBinding) binding).d).setText(selectedValue);
                }

                ((TextView) ((androidx.emoji2.text.FourViewBinding) binding).c).setOnClickListener(new ConfirmClickListener(this, 0));
                ((TextView) ((androidx.emoji2.text.FourViewBinding) binding).b).setOnClickListener(new ConfirmClickListener(this, 1));

                break;

            case 0:
                super.onCreate(savedInstanceState);

                // The grid layout needs thirteen views: ten value buttons, cancel, OK and a title.
                View ro_1 = getLayoutInflater().inflate(R.layout.dialog_board_thickness, null, false);

                int id_1 = R.id.tv_25;
                TextView tv25 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv25 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_30;
                TextView tv30 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv30 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_35;
                TextView tv35 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv35 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_40;
                TextView tv40 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv40 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_45;
                TextView tv45 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv45 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_50;
                TextView tv50 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv50 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_55;
                TextView tv55 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv55 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_60;
                TextView tv60 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv60 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_70;
                TextView tv70 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv70 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_80;
                TextView tv80 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tv80 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_cancel;
                TextView tvCancel = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tvCancel == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_ok;
                TextView tvOk = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tvOk == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }
                id_1 = R.id.tv_title;
                TextView tvTitle1 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id_1, ro_1);
                if (tvTitle1 == null) {
                    throw new NullPointerException("Missing required view with ID: " + ro_1.getResources().getResourceName(id_1));
                }

                LinearLayout rootView_1 = (LinearLayout) ro_1;
                // ThicknessBinding receives the root, the ten value buttons, cancel and OK.
                ThicknessBinding binding2 = new ThicknessBinding(rootView_1, tv25, tv30, tv35, tv40, tv45, tv50, tv55, tv60, tv70, tv80, tvCancel, tvOk);
                binding = binding2;

                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                setCanceledOnTouchOutside(false);
                setCancelable(false);

                // Each value button gets the code ThicknessClickListener maps to its value; tv80
                // uses 0 and tv70 uses 11, which falls to that listener's default "7". Cancel gets
                // 1 and OK gets 2.
                setContentView(((ThicknessBinding) binding).root);

                ((ThicknessBinding) binding).tv25.setOnClickListener(new ThicknessClickListener(this, 3));
                ((ThicknessBinding) binding).tv30.setOnClickListener(new ThicknessClickListener(this, 4));
                ((ThicknessBinding) binding).tv35.setOnClickListener(new ThicknessClickListener(this, 5));
                ((ThicknessBinding) binding).tv40.setOnClickListener(new ThicknessClickListener(this, 6));
                ((ThicknessBinding) binding).tv45.setOnClickListener(new ThicknessClickListener(this, 7));
                ((ThicknessBinding) binding).tv50.setOnClickListener(new ThicknessClickListener(this, 8));
                ((ThicknessBinding) binding).tv55.setOnClickListener(new ThicknessClickListener(this, 9));
                ((ThicknessBinding) binding).tv60.setOnClickListener(new ThicknessClickListener(this, 10));
                ((ThicknessBinding) binding).tv70.setOnClickListener(new ThicknessClickListener(this, 11));
                ((ThicknessBinding) binding).tv80.setOnClickListener(new ThicknessClickListener(this, 0));
                ((ThicknessBinding) binding).tvCancel.setOnClickListener(new ThicknessClickListener(this, 1));
                ((ThicknessBinding) binding).tvOk.setOnClickListener(new ThicknessClickListener(this, 2));

                // Called after binding is set, so a preset such as "4.5" shows selected on open;
                // with no preset nothing is selected.
                highlightThickness(selectedValue);
                break;
        }
    }

    @Override
    public final void show() {
        // Both layouts are sized the same way.
        switch (type) {
            default:
                Window window1 = getWindow();
                // FLAG_FULLSCREEN is set before super.show so the window opens already fullscreen.
                window1.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // super.show runs onCreate on the first call; setting the width afterwards keeps
                // onCreate's setLayout(MATCH_PARENT) from overwriting it.
                super.show();
                DisplayMetrics metrics;
                if ((metrics = displayMetrics) != null) {
                    WindowManager.LayoutParams params = window1.getAttributes();
                    // Integer arithmetic, multiplying first: 1080 gives 5400 / 6 = 900, and 1000
                    // gives 5000 / 6 = 833 with the remainder dropped.
                    params.width = (metrics.widthPixels * 5 / 6);
                    window1.setAttributes(params);
                }
                break;
            case 0:
                Window window2 = getWindow();
                window2.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                super.show();
                DisplayMetrics metrics1 = displayMetrics;
                if (metrics1 != null) {
                    WindowManager.LayoutParams params1 = window2.getAttributes();
                    // Same five-sixths width for the grid; when displayMetrics is null the window
                    // stays at full width.
                    params1.width = (metrics1.widthPixels * 5 / 6);
                    window2.setAttributes(params1);
                }
                break;
        }
    }
}
