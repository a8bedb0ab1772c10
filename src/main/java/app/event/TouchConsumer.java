/*
 * Touch listener whose type picks the result: types 0 and 1 return true for every event, and any
 * other type returns false so the view's normal touch handling runs.
 */
package app.event;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件消费者（按类型消费触摸事件，防止穿透）
 */
public final class TouchConsumer implements View.OnTouchListener {

    public final int type;

    public TouchConsumer(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default :
                return false;
        }
    }
}
