/*
 * A text span that forwards taps to the link listener of the ClickTextView it was built with,
 * reporting 0 for type 0 and 1 for any other type, and draws its text without underline.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.renrebex.metal.ui.view.ClickTextView;
import app.link.LinkClickListener;

public final class ClickableLinkSpan extends ClickableSpan {

    public final int type;
    public final ClickTextView textView;

    public ClickableLinkSpan(ClickTextView textView, int type) {
        this.type = type;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The index passed on comes only from type, so type 5 reports 1 just as type 1 does; while
        // linkListener is null the tap is dropped.
        switch (type) {
            case 0:
                TextView textView1 = (TextView) view;
                LinkClickListener linkClickListener = textView.linkListener;
                if (linkClickListener != null) {
                    linkClickListener.onLinkClicked(0);
                }
                break;
            default:
                TextView textView2 = (TextView) view;
                LinkClickListener linkClickListener1 = textView.linkListener;
                if (linkClickListener1 != null) {
                    linkClickListener1.onLinkClicked(1);
                }
                break;
        }
    }

    /**
     * super.updateDrawState is not called, so the paint is not given the link color ClickableSpan
     * would apply; only underlining is turned off, the same in both branches.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (type) {
            case 0:
                ds.setUnderlineText(false);
                break;
            default:
                ds.setUnderlineText(false);
                break;
        }
    }
}
