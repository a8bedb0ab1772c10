package n;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background: a corner radius, its elevation padding and the compat padding
 * and corner overlap settings it was last laid out with.
 */
public final class RoundRectDrawable extends Drawable {
    public float radius;
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF rect = new RectF();
    private ColorStateList background;

    public RoundRectDrawable(ColorStateList background, float radius) {
        this.radius = radius;
        setBackground(background);
    }

    /** Sets the background colours; null draws nothing. */
    public void setBackground(ColorStateList colors) {
        background = colors == null ? ColorStateList.valueOf(Color.TRANSPARENT) : colors;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
