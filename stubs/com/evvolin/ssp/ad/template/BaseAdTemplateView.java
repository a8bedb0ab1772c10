package com.evvolin.ssp.ad.template;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: base of its ad templates. It loads
 * no image or video, so a template renders an empty view. */
public abstract class BaseAdTemplateView extends RelativeLayout {
    public RelativeLayout.LayoutParams titleParams;
    public RelativeLayout.LayoutParams imageParams;
    public RelativeLayout.LayoutParams creativeParams;
    public RelativeLayout.LayoutParams bottomParams;
    public RelativeLayout.LayoutParams containerParams;
    public RelativeLayout.LayoutParams leftImageParams;
    public RelativeLayout.LayoutParams centerImageParams;
    public RelativeLayout.LayoutParams rightImageParams;
    public final RelativeLayout contentContainer;
    public final RelativeLayout titleLayout;
    public final ImageView mainImageView;
    public final ImageView[] smallImageViews = new ImageView[3];
    public String adTitle;
    public int contentWidth;
    public int imageWidth;
    public int imageHeight;

    public BaseAdTemplateView(Context context) {
        super(context);
        contentContainer = new RelativeLayout(context);
        contentContainer.setId(200001);
        titleLayout = new RelativeLayout(context);
        titleLayout.setId(2010002);
        mainImageView = new ImageView(context);
        mainImageView.setId(2010003);
    }

    public abstract void loadResources(String[] imageUrls, String[] resUrls) throws IOException;

    public abstract void buildLayout(Bundle savedInstanceState);

    public abstract void resizeViews();

    public void release() {}

    public void loadMainImage(String url) {}

    public void loadImages(String[] urls) {}

    public void loadImageInto(String url, ImageView view) {}

    public void loadVideo(String[] urls) {}

    public boolean isBottomVisible() {
        return false;
    }

    public View createBottomView() { return new View(getContext()); }
    public View createCreativeView() { return new View(getContext()); }
    public View createOverlayView() { return new View(getContext()); }
    public View createVideoLogoView() { return new View(getContext()); }
}
