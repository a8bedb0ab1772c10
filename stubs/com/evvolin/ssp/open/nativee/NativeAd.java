package com.evvolin.ssp.open.nativee;

import android.view.View;
import android.view.ViewGroup;

import com.evvolin.ssp.open.UBiXAdLossInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: a feed ad with empty material;
 * registering its views reports it shown. */
public final class NativeAd {
    public String getTitle() { return ""; }
    public String getDesc() { return ""; }
    public String getActionButtonText() { return ""; }
    public String getAdSource() { return ""; }
    public String getAppPackageName() { return ""; }
    public String getAppIcon() { return ""; }
    public String getImageUrl() { return ""; }
    public List<UBiXImage> getImageList() { return new ArrayList<>(); }
    public long getPrice() { return 0L; }
    public View getMediaView() { return null; }

    public void registerViews(ViewGroup container, List<View> clickViews, List<View> exposeViews,
                              List<View> closeViews, final UBiXNativeInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(listener::onAdClicked);
        }
        container.post(listener::onAdExposed);
    }

    public void winNotice(long price) {}
    public void lossNotice(UBiXAdLossInfo info) {}
    public void destroy() {}
}
