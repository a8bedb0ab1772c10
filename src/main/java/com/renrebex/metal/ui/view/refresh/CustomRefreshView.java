/*
 * Refresh header: a LinearLayout that inflates view_refresh_header during construction and adds it
 * as a child. The attach and detach overrides only call through to the superclass.
 */
package com.renrebex.metal.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.view.AVLoadingIndicatorView;

public class CustomRefreshView extends LinearLayout{
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
    public CustomRefreshView(Context context) {
        // Both shorter constructors funnel into the three-argument one, so the header is inflated
        // exactly once whichever constructor is used.
        this(context,null);
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null parent drops the root's layout params, so addView applies
        // LinearLayout's default params.
        addView(View.inflate(getContext(), R.layout.view_refresh_header,null));
        AVLoadingIndicatorView avLoadingIndicatorView = findViewById(R.id.avLoadingIndicatorView);
    }
}
