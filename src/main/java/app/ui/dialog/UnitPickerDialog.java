/*
 * Shows one of four small dialogs, chosen by which constructor ran: a text input, or a picker for
 * length, weight or price-per-weight units. The constructor records title, preset unit, callback
 * and screen metrics. onCreate, run on first show, inflates the layout for the mode, stores its
 * views in binding, fills title and preset and attaches click listeners. Listeners call selectUnit
 * to move the highlight and update unit, and read unit and callback when confirming. show then
 * narrows the window to five sixths of the screen width, and static helpers turn unit codes into
 * Chinese labels.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.identity.OpenIdHelper;
import app.identity.UnitBinding;
import com.renrebex.metal.R;

/**
 * binding and unit are the shared state. onCreate writes binding once, and selectUnit and the
 * listeners change unit, so selectUnit must not run before onCreate.
 */
public final class UnitPickerDialog extends Dialog {

    /**
     * Typed as Object because it holds one of four listener types. Which one depends on mode, and
     * the click listeners cast it back to that type.
     */
    public final Object callback;
    public final String title;
    /**
     * Filled in the constructor from the default display and read in show to size the window
     * width.
     */
    public final DisplayMetrics metrics;
    /**
     * Starts as the preset passed in, which may be null. In picker modes it changes on every
     * selectUnit call, and confirming reports the current value. In mode 0 it is only the initial
     * text for the input field.
     */
    public String unit;
    /**
     * Null until onCreate. After that it holds an OpenIdHelper in mode 0 or a UnitBinding in modes
     * 1 to 3, so each cast in this class must match the mode.
     */
    public Object binding;
    // 0: name input, 1: length unit, 2: weight unit, 3: price-per-weight unit
    public final int mode;

    /**
     * The four constructors differ only in callback type, and overload resolution on that type
     * fixes mode: InputListener gives 0, UnitCallback 1, WeightUnitCallback 2, StringCallback 3.
     * No views exist yet; they are created in onCreate.
     */
    public UnitPickerDialog(Context context, String title, String unit, InputListener callback) {
        super(context);
        this.mode = 0;
        this.metrics = new DisplayMetrics();
        // getMetrics fills metrics now, so show uses the display size captured at construction.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(this.metrics);
        this.callback = callback;
        this.title = title;
        this.unit = unit;
    }

    public UnitPickerDialog(Context context, String title, String unit, UnitCallback callback) {
        super(context);
        this.mode = 1;
        this.metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(this.metrics);
        this.callback = callback;
        this.title = title;
        this.unit = unit;
    }

    public UnitPickerDialog(Context context, String title, String unit, WeightUnitCallback callback) {
        super(context);
        this.mode = 2;
        this.metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(this.metrics);
        this.callback = callback;
        this.title = title;
        this.unit = unit;
    }

    public UnitPickerDialog(Context context, String title, String unit, StringCallback callback) {
        super(context);
        this.mode = 3;
        this.metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(this.metrics);
        this.callback = callback;
        this.title = title;
        this.unit = unit;
    }

    /**
     * Every mode runs the same steps; the branches differ only in variable names.
     */
    @Override
    public final void show() {
        switch (this.mode) {
            case 0:
                Window window = getWindow();
                // The fullscreen flag is set before super.show so the window is added with it
                // already in place.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // On the first call this also runs onCreate, which sets the window layout to match
                // parent. The width written below comes afterwards and replaces that, while the
                // height stays at match parent.
                super.show();
                if (this.metrics != null) {
                    // Integer arithmetic, multiplying first: 1080 pixels gives 5400 / 6 = 900, and
                    // 1000 gives 5000 / 6 = 833 with the remainder dropped.
                    int width = (this.metrics.widthPixels * 5) / 6;
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = width;
                    window.setAttributes(params);
                    return;
                }
                return;
            case 1:
                Window window2 = getWindow();
                window2.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                super.show();
                if (this.metrics != null) {
                    int width2 = (this.metrics.widthPixels * 5) / 6;
                    WindowManager.LayoutParams params2 = window2.getAttributes();
                    params2.width = width2;
                    window2.setAttributes(params2);
                    return;
                }
                return;
            case 2:
                Window window3 = getWindow();
                window3.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                super.show();
                if (this.metrics != null) {
                    int width3 = (this.metrics.widthPixels * 5) / 6;
                    WindowManager.LayoutParams params3 = window3.getAttributes();
                    params3.width = width3;
                    window3.setAttributes(params3);
                    return;
                }
                return;
            default:
                Window window4 = getWindow();
                window4.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                super.show();
                if (this.metrics != null) {
                    int width4 = (this.metrics.widthPixels * 5) / 6;
                    WindowManager.LayoutParams params4 = window4.getAttributes();
                    params4.width = width4;
                    window4.setAttributes(params4);
                    return;
                }
                return;
        }
    }

    /**
     * Builds the content view for the current mode. Each branch looks up the layout's views one at
     * a time and keeps the id of the current lookup in a local. The first null lookup skips past
     * the nested ifs to the throw, which names that id. The binding is built and the window
     * configured only when every view is found.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                // Inflated with no parent and attachToRoot false; setContentView below attaches it
                // to the dialog window.
                View viewInflate = getLayoutInflater().inflate(R.layout.dialog_save_name, null, false);
                int i = R.id.btnCancel;
                TextView btnCancel = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.btnCancel, viewInflate);
                if (btnCancel != null) {
                    i = R.id.btnConfirm;
                    TextView btnConfirm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.btnConfirm, viewInflate);
                    if (btnConfirm != null) {
                        i = R.id.etContent;
                        EditText etName = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(R.id.etContent, viewInflate);
                        if (etName != null) {
                            i = R.id.tvTitle;
                            TextView tvTitle = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tvTitle, viewInflate);
                            if (tvTitle != null) {
                                // All four views were found, so the binding is built, and from
                                // here on its fields are read back through casts.
                                OpenIdHelper openIdHelper = new OpenIdHelper((LinearLayout) viewInflate, btnCancel, btnConfirm, etName, tvTitle);
                                this.binding = openIdHelper;
                                // Color 0 is fully transparent, so only the layout's own drawing
                                // shows. setLayout(-1, -1) is match parent in both directions
                                // until show narrows the width.
                                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                getWindow().setLayout(-1, -1);
                                // With both off, neither the back key nor an outside tap closes
                                // the dialog. Closing depends on the click listeners attached
                                // below or on code calling dismiss or cancel.
                                setCanceledOnTouchOutside(false);
                                setCancelable(false);
                                setContentView((LinearLayout) openIdHelper.anchor);
                                String str = this.title;
                                // Here title and prefill skip both null and empty strings, leaving
                                // the layout's own text. The picker modes below check only for
                                // null.
                                if (str != null && !str.isEmpty()) {
                                    OpenIdHelper openIdHelper2 = (OpenIdHelper) this.binding;
                                    ((TextView) openIdHelper2.position).setText(this.title);
                                }
                                if (this.unit != null && !this.unit.isEmpty()) {
                                    OpenIdHelper openIdHelper3 = (OpenIdHelper) this.binding;
                                    ((EditText) openIdHelper3.container).setText(this.unit);
                                }
                                ((TextView) ((OpenIdHelper) this.binding).paint).setOnClickListener(new InputClickListener(this, 0));
                                ((TextView) ((OpenIdHelper) this.binding).drawable).setOnClickListener(new InputClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
                // Reached when any lookup returned null, with i still holding that id. For
                // example, if btnConfirm is missing, i was just set to R.id.btnConfirm and the
                // message ends with that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
                super.onCreate(savedInstanceState);
                // Length picker; the lookups require cancel, cm, m, mm, ok and title views in this
                // layout.
                View viewInflate2 = getLayoutInflater().inflate(R.layout.dialog_unit_length, null, false);
                int i2 = R.id.tv_cancel;
                TextView tvCancel = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_cancel, viewInflate2);
                if (tvCancel != null) {
                    i2 = R.id.tv_cm;
                    TextView tvCm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_cm, viewInflate2);
                    if (tvCm != null) {
                        i2 = R.id.tv_m;
                        TextView tvM = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_m, viewInflate2);
                        if (tvM != null) {
                            i2 = R.id.tv_mm;
                            TextView tvMm = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_mm, viewInflate2);
                            if (tvMm != null) {
                                i2 = R.id.tv_ok;
                                TextView tvOk = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_ok, viewInflate2);
                                if (tvOk != null) {
                                    i2 = R.id.tv_title;
                                    TextView tvTitle2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_title, viewInflate2);
                                    if (tvTitle2 != null) {
                                        // From here on, selectUnit and the listeners reach the mm,
                                        // cm and m views as fourthView, secondView and thirdView.
                                        UnitBinding unitBinding = new UnitBinding((LinearLayout) viewInflate2, tvCancel, tvCm, tvM, tvMm, tvOk, tvTitle2);
                                        this.binding = unitBinding;
                                        getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        getWindow().setLayout(-1, -1);
                                        setCanceledOnTouchOutside(false);
                                        setCancelable(false);
                                        setContentView(((UnitBinding) unitBinding).root);
                                        // A null title leaves the layout's text, while an empty
                                        // one clears it.
                                        if (this.title != null) {
                                            ((UnitBinding) this.binding).titleView.setText(this.title);
                                        }
                                        // Highlighting runs before any listener is attached. With
                                        // no preset it falls back to mm, so confirming without a
                                        // tap reports mm. A preset such as "km" highlights nothing
                                        // but is still reported. Afterwards fourthView, secondView
                                        // and thirdView get actions 0 to 2 (mm, cm, m), cancelView
                                        // gets action 3 and fifthView gets action 4, which
                                        // confirms.
                                        if (this.unit != null) {
                                            selectUnit(this.unit);
                                        } else {
                                            selectUnit("mm");
                                        }
                                        ((UnitBinding) this.binding).fourthView.setOnClickListener(new UnitOptionClickListener(this, 0));
                                        ((UnitBinding) this.binding).secondView.setOnClickListener(new UnitOptionClickListener(this, 1));
                                        ((UnitBinding) this.binding).thirdView.setOnClickListener(new UnitOptionClickListener(this, 2));
                                        ((UnitBinding) this.binding).cancelView.setOnClickListener(new UnitOptionClickListener(this, 3));
                                        ((UnitBinding) this.binding).fifthView.setOnClickListener(new UnitOptionClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Same rule as mode 0: i2 names the lookup that failed, e.g. R.id.tv_mm if only
                // that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            case 2:
                super.onCreate(savedInstanceState);
                // Weight picker; it requires cancel, g, kg, ok, t and title views and uses a
                // different listener type from the length picker.
                View viewInflate3 = getLayoutInflater().inflate(R.layout.dialog_unit_weight, null, false);
                int i3 = R.id.tv_cancel;
                TextView tvCancel2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_cancel, viewInflate3);
                if (tvCancel2 != null) {
                    i3 = R.id.tv_g;
                    TextView tvG = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_g, viewInflate3);
                    if (tvG != null) {
                        i3 = R.id.tv_kg;
                        TextView tvKg = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_kg, viewInflate3);
                        if (tvKg != null) {
                            i3 = R.id.tv_ok;
                            TextView tvOk2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_ok, viewInflate3);
                            if (tvOk2 != null) {
                                i3 = R.id.tv_t;
                                TextView tvT = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_t, viewInflate3);
                                if (tvT != null) {
                                    i3 = R.id.tv_title;
                                    TextView tvTitle3 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_title, viewInflate3);
                                    if (tvTitle3 != null) {
                                        // selectUnit's weight branch then reaches the g, kg and t
                                        // views as secondView, thirdView and fifthView.
                                        UnitBinding unitBinding2 = new UnitBinding((LinearLayout) viewInflate3, tvCancel2, tvG, tvKg, tvOk2, tvT, tvTitle3);
                                        this.binding = unitBinding2;
                                        getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        getWindow().setLayout(-1, -1);
                                        setCanceledOnTouchOutside(false);
                                        setCancelable(false);
                                        setContentView(((UnitBinding) unitBinding2).root);
                                        if (this.title != null) {
                                            ((UnitBinding) this.binding).titleView.setText(this.title);
                                        }
                                        // No preset falls back to g. Afterwards secondView,
                                        // thirdView and fifthView get actions 0 to 2, cancelView
                                        // gets 3 and fourthView gets 4. fourthView is the only one
                                        // of these that selectUnit never highlights.
                                        if (this.unit != null) {
                                            selectUnit(this.unit);
                                        } else {
                                            selectUnit("g");
                                        }
                                        ((UnitBinding) this.binding).secondView.setOnClickListener(new WeightUnitClickListener(this, 0));
                                        ((UnitBinding) this.binding).thirdView.setOnClickListener(new WeightUnitClickListener(this, 1));
                                        ((UnitBinding) this.binding).fifthView.setOnClickListener(new WeightUnitClickListener(this, 2));
                                        ((UnitBinding) this.binding).cancelView.setOnClickListener(new WeightUnitClickListener(this, 3));
                                        ((UnitBinding) this.binding).fourthView.setOnClickListener(new WeightUnitClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // i3 holds the id of the lookup that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            default:
                super.onCreate(savedInstanceState);
                // Price-per-weight picker. It uses the same view ids as the weight picker but a
                // separate layout, and its unit codes carry a leading slash.
                View viewInflate4 = getLayoutInflater().inflate(R.layout.dialog_unit_weight_price, null, false);
                int i4 = R.id.tv_cancel;
                TextView tvCancel3 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_cancel, viewInflate4);
                if (tvCancel3 != null) {
                    i4 = R.id.tv_g;
                    TextView tvG2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_g, viewInflate4);
                    if (tvG2 != null) {
                        i4 = R.id.tv_kg;
                        TextView tvKg2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_kg, viewInflate4);
                        if (tvKg2 != null) {
                            i4 = R.id.tv_ok;
                            TextView tvOk3 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_ok, viewInflate4);
                            if (tvOk3 != null) {
                                i4 = R.id.tv_t;
                                TextView tvT2 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_t, viewInflate4);
                                if (tvT2 != null) {
                                    i4 = R.id.tv_title;
                                    TextView tvTitle4 = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(R.id.tv_title, viewInflate4);
                                    if (tvTitle4 != null) {
                                        // Same view arrangement as the weight picker, so
                                        // selectUnit's default branch highlights secondView,
                                        // thirdView and fifthView.
                                        UnitBinding unitBinding3 = new UnitBinding((LinearLayout) viewInflate4, tvCancel3, tvG2, tvKg2, tvOk3, tvT2, tvTitle4);
                                        this.binding = unitBinding3;
                                        getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        getWindow().setLayout(-1, -1);
                                        setCanceledOnTouchOutside(false);
                                        setCancelable(false);
                                        setContentView(((UnitBinding) unitBinding3).root);
                                        if (this.title != null) {
                                            ((UnitBinding) this.binding).titleView.setText(this.title);
                                        }
                                        // No preset falls back to "/t", unlike the weight picker's
                                        // "g". A preset without the slash, such as "kg",
                                        // highlights nothing yet stays in unit.
                                        if (this.unit != null) {
                                            selectUnit(this.unit);
                                        } else {
                                            selectUnit("/t");
                                        }
                                        ((UnitBinding) this.binding).secondView.setOnClickListener(new PerUnitClickListener(this, 0));
                                        ((UnitBinding) this.binding).thirdView.setOnClickListener(new PerUnitClickListener(this, 1));
                                        ((UnitBinding) this.binding).fifthView.setOnClickListener(new PerUnitClickListener(this, 2));
                                        ((UnitBinding) this.binding).cancelView.setOnClickListener(new PerUnitClickListener(this, 3));
                                        ((UnitBinding) this.binding).fourthView.setOnClickListener(new PerUnitClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // i4 holds the id of the lookup that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
        }
    }

    /**
     * Stores value as the current unit and marks as selected only the view whose code equals it,
     * clearing the other two. Needs binding, so it must run after onCreate. Example in mode 1:
     * selectUnit("cm") selects secondView and deselects fourthView and thirdView. An unknown code
     * such as "km" deselects all three but is still stored and later reported. Comparisons are
     * case-sensitive and accept null, since each literal is the receiver.
     */
    public void selectUnit(String value) {
        switch (this.mode) {
            case 1:
                this.unit = value;
                ((UnitBinding) this.binding).fourthView.setSelected("mm".equals(value));
                ((UnitBinding) this.binding).secondView.setSelected("cm".equals(value));
                ((UnitBinding) this.binding).thirdView.setSelected("m".equals(value));
                return;
            // Weight codes are g, kg and t, matched on secondView, thirdView and fifthView.
            case 2:
                this.unit = value;
                ((UnitBinding) this.binding).secondView.setSelected("g".equals(value));
                ((UnitBinding) this.binding).thirdView.setSelected("kg".equals(value));
                ((UnitBinding) this.binding).fifthView.setSelected("t".equals(value));
                return;
            // Mode 3 lands here; its codes are the weight codes with a leading slash.
            default:
                this.unit = value;
                ((UnitBinding) this.binding).secondView.setSelected("/g".equals(value));
                ((UnitBinding) this.binding).thirdView.setSelected("/kg".equals(value));
                ((UnitBinding) this.binding).fifthView.setSelected("/t".equals(value));
                return;
        }
    }

    /**
     * Maps a price unit code to its Chinese label, e.g. "/kg" gives "/千克". Any other value, null
     * included, comes back unchanged, since each equals is called on the literal.
     */
    public static String priceUnitToText(String value) {
        if ("/g".equals(value)) return "/克";
        if ("/kg".equals(value)) return "/千克";
        return "/t".equals(value) ? "/吨" : value;
    }

    /**
     * Same mapping without the slash: "t" gives "吨", while "lb" is returned as is.
     */
    public static String weightUnitToText(String value) {
        if ("g".equals(value)) return "克";
        if ("kg".equals(value)) return "千克";
        return "t".equals(value) ? "吨" : value;
    }

    /**
     * Length codes to Chinese labels: "mm" gives "毫米" and "m" gives "米". Unmatched input, null
     * included, passes through.
     */
    public static String lengthUnitToText(String value) {
        if ("mm".equals(value)) return "毫米";
        if ("cm".equals(value)) return "厘米";
        return "m".equals(value) ? "米" : value;
    }
}
