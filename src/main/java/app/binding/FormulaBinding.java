package app.binding;

import android.view.View;

/**
 * View binding of a list page with a title bar (fragment_msg for CalcResultFragment): the list in
 * content, the title bar in header. kind records which screen built it.
 */
public final class FormulaBinding {
    public final int kind;
    public final View root;
    public final View content;
    public final View header;
    public final View topLine;

    public FormulaBinding(View root, View content, View header, View topLine, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.header = header;
        this.topLine = topLine;
    }
}
