package binding;

import android.view.View;

/**
 * View binding of a searchable list page (activity_material_manage for MaterialManageActivity):
 * the list, the add button and the keyword input. kind records which screen built it.
 */
public final class FormulaBinding {
    public final int kind;
    public final View root;
    public final View listView;
    public final View actionView;
    public final View inputView;

    public FormulaBinding(View root, View listView, View actionView, View inputView, int kind) {
        this.kind = kind;
        this.root = root;
        this.listView = listView;
        this.actionView = actionView;
        this.inputView = inputView;
    }
}
