/*
 * Draws one filled, anti-aliased circle centred in the view. Its colour is read once from the
 * indicatorColor attribute, with gray as the default.
 */
package com.renrebex.metal.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renrebex.metal.R;

/** The loading indicator of the refresh header: a plain dot in indicatorColor. */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        paint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.GRAY));
        // Recycling must come after the colour is read; the colour has already been copied into
        // the paint, so nothing else needs the array.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is a quarter of the shorter side, so the dot spans half of it: a 200 by 100
        // view draws a circle of radius 25 centred at (100, 50).
        float r = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
