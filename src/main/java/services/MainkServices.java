package services;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.LoginPhoneActivity;

import app.picker.ClickHandler;
import formula.FormulaBinding;
import login.DialogClickListener;

/** The owner of the WeChat bind prompt whose confirm starts a bind sign-in. */
public final class MainkServices {
    public final LoginPhoneActivity activity;

    public MainkServices(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    /** Asks a user who signed in by phone whether to bind WeChat; skipping goes on to the user info. */
    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bindwx_prepare, null);
        Dialog dialog = new Dialog(activity, R.style.dialogNomal);
        view.findViewById(R.id.dialog_bandwx_enter).setOnClickListener(new ClickHandler(dialog, this));
        view.findViewById(R.id.dialog_bandwx_cancel).setOnClickListener(new DialogClickListener(dialog, new FormulaBinding(activity, null, null, 18), 1));
        dialog.getWindow().setContentView(view);
        dialog.show();
    }
}
