package androidx.appcompat.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of seven values a to g. LoginActivity (activity_login) and LoginPhoneActivity
 * (activity_login_phone) keep their views in it; DataHelper reads a device report's parameters
 * from the same slots.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /** The views in the order the login screens pass them; the first text view goes to a. */
    public LoginBinding(ConstraintLayout root, View b, View c, View d, RelativeLayout e, TextView a,
            TextView f, TextView g) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
