/*
 * Turns up to two 《…》 parts of the current text into coloured, clickable spans. Each part is made
 * by a ClickableLinkSpan that is given its index.
 */
package com.renrebex.metal.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.link.LinkClickListener;
import app.ui.dialog.ClickableLinkSpan;

/**
 * A text whose 《…》 parts are links: the first reports index 0, the second index 1, to
 * linkListener.
 */
public class ClickTextView extends AppCompatTextView {
    public LinkClickListener linkListener;

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the 《…》 parts clickable links drawn in the colour. */
    public void setLinkColor(int color) {
        CharSequence text = getText();
        SpannableString spannable = new SpannableString(text);
        String s = text.toString();
        // Each search starts after the previous 》, so the marked parts never overlap. For example,
        // "see 《A》 and 《B》" marks 《A》 as index 0 and 《B》 as index 1.
        int from = 0;
        for (int index = 0; index < 2; index++) {
            int start = s.indexOf('《', from);
            int end = start < 0 ? -1 : s.indexOf('》', start);
            // Stops when no 《 remains or a 《 has no later 》; any third pair is left as plain text.
            if (end < 0) break;
            // end + 1 takes in the closing 》, because span ends are exclusive.
            spannable.setSpan(new ClickableLinkSpan(this, index), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end + 1;
        }
        setText(spannable);
        // LinkMovementMethod routes taps to the clickable spans; without it the links would not
        // react.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight colour 0 (transparent) keeps a pressed link from showing a background.
        setHighlightColor(0);
    }
}
