/*
 * Draws a bitmap image inside a rounded rectangle whose corner radius comes from the radius
 * attribute (default 0) or from setRadius. The content area inside the padding is covered
 * centre-crop style. The bitmap is scaled by the larger of the two size ratios and centred, then
 * painted through a BitmapShader by drawRoundRect. A null drawable draws nothing, and a drawable
 * that is not a BitmapDrawable uses the standard drawing. Exceptions in init, onDraw and
 * setupShader go to DataUtils.showErrorMsg instead of being thrown.
 */
package com.drarania.common.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.drarania.common.R;
import com.drarania.common.utils_common.DataUtils;

public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Radius in pixels, used for both the x and y corner radii.
     */
    private float mRadius;
    /**
     * The paint, rect and matrix are created once in init and reused on every draw.
     */
    private Paint mPaint;
    private RectF mRectF;
    private Matrix mMatrix;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        try {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mRectF = new RectF();
            mMatrix = new Matrix();
            // attrs is null when the one-argument constructor is used, so the radius stays 0 and
            // the corners are square.
            if (attrs != null) {
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
                mRadius = typedArray.getDimension(R.styleable.RoundedImageView_radius, 0);
                typedArray.recycle();
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            Drawable drawable = getDrawable();
            if (null == drawable) {
                return;
            }
            if (!(drawable instanceof BitmapDrawable)) {
                super.onDraw(canvas);
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            if (null == bitmap) {
                return;
            }

            setupShader(bitmap, canvas);

        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }

    // 设置圆角矩形图片
    private void setupShader(Bitmap bitmap, Canvas canvas) {
        try{
            // 获取图片的宽高
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // 获取BitmapShader对象，用于创建图片的着色器
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            mRectF.set(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
            // The rect has the content area's size (the view's size minus all padding) and moves
            // by the left and top padding.
            mRectF.offset(getPaddingLeft(), getPaddingTop());

            float drawableWidth = mRectF.width();
            float drawableHeight = mRectF.height();

            // Example: a 200x100 content area and a 100x100 bitmap give ratios 2 and 1, so the
            // scale is 2 and the bitmap becomes 200x200. Then dy = (100-200)*0.5 = -50 plus the
            // top padding, so the vertical middle of the image is shown.
            float scale = Math.max(drawableWidth / w, drawableHeight / h);
            // The padding is added because the rect was offset by it, and the matrix maps the
            // bitmap into view coordinates.
            float dx = (drawableWidth - w * scale) * 0.5f + getPaddingLeft();
            float dy = (drawableHeight - h * scale) * 0.5f + getPaddingTop();

            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate(dx, dy);
            shader.setLocalMatrix(mMatrix);

            mPaint.setShader(shader);
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);

        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }

    }

    /**
     * The radius is in pixels; invalidate redraws the view with the new corners.
     */
    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

}
