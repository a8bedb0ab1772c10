/*
 * Supports pinch zoom and one-finger drag of an image by putting the ImageView in matrix mode and
 * changing one shared Matrix. Each touch event goes first to ScaleGestureDetector, whose listener
 * post-multiplies that matrix by each scale step. onTouchEvent then translates the same matrix by
 * the drag delta. onDraw re-centres the image on any axis where its estimated scaled size is
 * smaller than the canvas. Every path pushes the matrix with setImageMatrix, so the steps build on
 * each other in the order the events arrive.
 */
package com.drarania.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

// 声明自定义组件类
public class CustomZoomImageView extends androidx.appcompat.widget.AppCompatImageView {

    // 不做任何动作
    public static final int NONE = 0;
    // 拖动
    public static final int DRAG = 1;

    // 创建矩阵变换对象，用于实现放大、缩小等变换
    private Matrix matrix = new Matrix();
    //放大缩小系数
    private float lastScaleFactor = 1f;
    // 开始拖拽点
    private PointF start = new PointF();
    // 图片操作模式
    private int mode = NONE;
    /**
     * Created in init, which every constructor calls; onTouchEvent relies on it being non-null.
     */
    private ScaleGestureDetector scaleDetector;


    // 重写父类中的三个构造函数
    public CustomZoomImageView(Context context) {
        super(context);
        init();
    }

    public CustomZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 设置ImageView的比例类型为Matrix，进行矩阵变换处理
        setScaleType(ScaleType.MATRIX);
        // 初始化ScaleGestureDetector类，设置缩放因子监听器
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        // 将矩阵变换对象设置为单位矩阵
        matrix.setScale(lastScaleFactor, lastScaleFactor);
        // 设置ImageView的变换矩阵
        setImageMatrix(matrix);
    }
    // 缩放因子监听器
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * The constructor is private, so only this view creates the listener.
         */
        private ScaleListener() {}

        // 缩放因子变化事件处理函数
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 获取缩放因子
            float scaleFactor = detector.getScaleFactor();
            // 更新上一个缩放因子
            lastScaleFactor *= scaleFactor;
            // 矩阵变换
            matrix.postScale(scaleFactor, scaleFactor);
            // 更新ImageView的变换矩阵
            setImageMatrix(matrix);
            // Returning true makes the detector measure the next scale factor from this event, so
            // each factor is an increment and not a total.
            return true;
        }
    }

    // 对图片进行重绘
    @Override
    public void onDraw(Canvas canvas) {
        // 调用父类的onDraw函数
        super.onDraw(canvas);
        // 获取缩放后的宽度和高度
        float[] values = new float[9];
        matrix.getValues(values);
        // The width is estimated as the matrix scale times the view width, not from the drawable's
        // own size; for example, a scale of 0.5 on a 400-wide view gives 200.
        float drawableWidth = values[Matrix.MSCALE_X] * getWidth();
        float drawableHeight = values[Matrix.MSCALE_Y] * getHeight();
        // 将图片重新定位到中心
        if (drawableWidth < canvas.getWidth()) {
            // Places the image at half the gap. A 400-wide canvas and a drawable width of 200
            // put the image at 100.
            values[Matrix.MTRANS_X] = (canvas.getWidth() - drawableWidth) / 2;
            // setValues writes back the whole matrix, but only the translation has been changed,
            // so the scale is kept.
            matrix.setValues(values);
            setImageMatrix(matrix);
        }
        if (drawableHeight < canvas.getHeight()) {
            // Same centring vertically; for example, a 600-high canvas and a height of 300 put the
            // image at 150.
            values[Matrix.MTRANS_Y] = (canvas.getHeight() - drawableHeight) / 2;
            matrix.setValues(values);
            setImageMatrix(matrix);
        }
    }

    // 响应触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 缩放因子处理事件
        scaleDetector.onTouchEvent(event);
        // 根据不同的触摸操作处理图片
        switch (event.getAction()) {
            // 触摸时开始拖拽
            case MotionEvent.ACTION_DOWN:
                // The touch point is stored so that each MOVE translates by the distance moved
                // since the previous event.
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            // 拖动时平移图片
            case MotionEvent.ACTION_MOVE:
                // The unmasked action and getX/getY refer to the first pointer, so during a pinch
                // the image also moves with the first finger.
                if (mode == DRAG) {
                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;
                    matrix.postTranslate(dx, dy);
                    setImageMatrix(matrix);
                    // Resetting the start point keeps the deltas incremental: a finger that
                    // reaches 10 and then 15 translates by 10 and then by 5.
                    start.set(event.getX(), event.getY());
                }
                break;
            // 触摸结束时结束操作
            case MotionEvent.ACTION_UP:
                mode = NONE;
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }
}
