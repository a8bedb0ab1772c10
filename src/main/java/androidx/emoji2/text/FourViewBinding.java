package androidx.emoji2.text;

import android.view.View;

/**
 * View binding shared by small layouts: activity_splash, activity_message and activity_info_show
 * keep their root and four views in it; the dialogs of dialog_density_modify and
 * dialog_material_select fill a to d themselves, with their root in a.
 */
public final class FourViewBinding {
    public View root;
    public View a;
    public View b;
    public View c;
    public View d;

    public FourViewBinding() {
    }

    public FourViewBinding(View root, View a, View b, View c, View d) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
