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
 * A card's rounded background: a corner radius, its elevation padding (e) and the compat padding
 * (f) and corner overlap (g) settings it was last laid out with.
 */
public final class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF rect = new RectF();
    private ColorStateList background;

    public a_2(ColorStateList background, float radius) {
        this.a = radius;
        b(background);
    }

    /** Sets the background colours; null draws nothing. */
    public void b(ColorStateList colors) {
        background = colors == null ? ColorStateList.valueOf(Color.TRANSPARENT) : colors;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        canvas.drawRoundRect(rect, a, a, paint);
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
