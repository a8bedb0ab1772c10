package app.holder;

import android.view.View;

/**
 * View binding of a dialog with a root and five views, kept in the order given
 * (dialog_material_modify for MaterialModifyDialog: cancel, confirm, density, name, title).
 */
public final class SixViewHolder {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;

    public SixViewHolder(View root, View first, View second, View third, View fourth, View fifth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
