/*
 * Forces the view to a square whose side is the smaller measured dimension, and keeps half that
 * side as the circle's radius. onDraw then paints the bitmap through a scaled BitmapShader into a
 * circle centred at (radius, radius). onMeasure must have run first; while the radius is 0 the
 * circle has no size. Drawables that are not BitmapDrawable fall back to normal ImageView drawing.
 */
package com.drarania.common.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 重写ImageView的onDraw()方法，绘制成一个圆形的图片
 */
public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Factor from bitmap pixels to view pixels, recomputed on every draw.
     */
    private float mScale;
    /**
     * Half the square side set in onMeasure, used as both the circle's radius and its centre
     * coordinates.
     */
    private int mRadius;
    private Paint mPaint;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // A new Paint is made on each draw, so no shader from an earlier image carries over.
        mPaint = new Paint();
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // 获取drawable对应的bitmap，并且生成一个shader
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            BitmapShader shader =  new BitmapShader(bitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
            // 计算放大倍率
            mScale = (float) (mRadius * 2) / (float) Math.min(bitmap.getHeight(), bitmap.getWidth());
            Matrix matrix = new Matrix();
            matrix.setScale(mScale, mScale); // 设置缩放
            shader.setLocalMatrix(matrix); // 设置变换矩阵
            mPaint.setShader(shader); // 设置shader
            // 圆形的x,y坐标，半径，画笔。
            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        } else {
            // 如果没有图片，正常绘制本控件，避免一片空白。
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 重新计算控件的宽和高
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        // Example: a measured size of 300x200 gives a side of 200 and a radius of 100.
        int size = Math.min(widthSize, heightSize);
        mRadius = size / 2;
        setMeasuredDimension(size, size);
    }
}
