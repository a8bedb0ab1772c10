/*
 * A progress bar whose track and fill are images taken from XML attributes or from resource ids.
 * The fill image is wrapped in a ClipDrawable that is clipped horizontally from the start edge. On
 * each draw, onDraw sets the clip level from progress/max on the 0 to 10000 scale, so the visible
 * width follows the progress. The maximum comes from the maxProgress attribute, which defaults to
 * 100.
 */
package com.drarania.common.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.drarania.common.R;

public class ImageProgressBar extends ProgressBar {

    private Drawable mProgressDrawable; // 滚动条图片
    private Drawable mBackgroundDrawable; // 背景图片

    // 构造函数
    public ImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化自定义属性
        initCustomAttrs(context, attrs);
    }

    // 自定义属性初始化
    private void initCustomAttrs(Context context, AttributeSet attrs) {
        // The TypedArray is recycled right after all three attributes have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageProgressBar);
        mProgressDrawable = typedArray.getDrawable(R.styleable.ImageProgressBar_progressImage);
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.ImageProgressBar_backgroundImage);

        int maxProgress = typedArray.getInt(R.styleable.ImageProgressBar_maxProgress, 100);
        setMax(maxProgress);
        typedArray.recycle();

        // If an image attribute is absent, that part keeps the ProgressBar's default drawable.
        setupDrawables();
    }

    // 安装Drawable
    private void setupDrawables() {
        if (mBackgroundDrawable != null) {
            setBackground(mBackgroundDrawable);
        }

        if (mProgressDrawable != null) {
            // A ClipDrawable shows level/10000 of the width, starting from the start side.
            setProgressDrawable(new ClipDrawable(mProgressDrawable, Gravity.START, ClipDrawable.HORIZONTAL));
        }

    }

    // 重写onDraw()方法，绘制图片
    @Override
    public synchronized void onDraw(Canvas canvas) {
        // 调用父类方法绘制自己
        super.onDraw(canvas);

        // 计算当前进度，并绘制进度图片
        float percent = (float) getProgress() / (float) getMax();
        // Example: progress 30 with max 100 gives 0.3, so level 3000 shows 30% of the width. With
        // a max of 0 the division is NaN, which casts to level 0.
        int level = (int) (10000 * percent);
        Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            progressDrawable.setLevel(level);
        }

    }

    public void setBackgroundImage(int resId) {
        mBackgroundDrawable = ContextCompat.getDrawable(getContext(), resId);
        setBackground(mBackgroundDrawable);
        invalidate();
    }

    public void setProgressImage(int resId) {
        mProgressDrawable = ContextCompat.getDrawable(getContext(), resId);
        // setupDrawables also sets the stored background again and wraps the new progress image in
        // a fresh ClipDrawable.
        setupDrawables();
        invalidate();
    }
}
