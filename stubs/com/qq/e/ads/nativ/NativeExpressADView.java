package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a template ad's view, empty. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final AdData boundData;

    public NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() { return boundData; }
    public int getECPM() { return boundData == null ? 0 : boundData.getECPM(); }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    public void setMediaListener(NativeExpressMediaListener listener) {}
    /**
     * This is empty here, while GDT's render() draws the template and ends in onRenderSuccess or
     * onRenderFail.
     */
    public void render() {}
    public void destroy() {}

    @Override public void sendWinNotification(int price) {}
    @Override public void sendLossNotification(int price, int reason, String adnId) {}
    @Override public void setBidECPM(int price) {}
}
