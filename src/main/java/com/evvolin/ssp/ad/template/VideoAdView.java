/*
 * Renders a video ad: a 16:9 container stacks a cover image, a VideoPlayerView and an overlay,
 * with the title, an optional bottom strip and a creative view below it. loadResources puts the
 * first image into the view with id 200024 and passes every video URL to the base loader. release
 * tears down the player before the base release. The player and first-frame views are found by id,
 * so buildLayout must run before loadResources and release can reach them.
 */
package com.evvolin.ssp.ad.template;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.ssp.ad.core.utils.DisplayUtils;
import com.evvolin.ssp.ad.video.VideoPlayerView;

import java.io.IOException;

import report.ErrorReporter;

public class VideoAdView extends BaseAdTemplateView {
    public VideoAdView(Context context) {
        super(context);
    }

    private boolean paused = false;

    @Override
    public void release() {
        // If the layout was never built, no player is found and only the base release runs.
        VideoPlayerView videoView = findViewById(2060001);
        if (null != videoView) {
            // The player is released before the base class releases its own state.
            videoView.release();
        }
        super.release();
    }
    @Override
    public void buildLayout(Bundle savedInstanceState) {
        titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //大图片布局宽度match_parent 高度=宽*9/16
        imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //视频
        RelativeLayout.LayoutParams centerParams= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        creativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        //标题顶在容器下
        titleParams.addRule(RelativeLayout.BELOW, 2010003);
        //距离容器顶部2dp
        titleParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);


        VideoPlayerView videoView = new VideoPlayerView(getContext(), savedInstanceState);
        videoView.setId(2060001);
        // The image and the player share one params object aligned to the top, so the player,
        // added second, draws over the image.
        contentContainer.addView(mainImageView, imageParams);
        contentContainer.addView(videoView, imageParams);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(contentContainer);
        //标题布局
        addView(titleLayout, titleParams);
        if (TextUtils.isEmpty(adTitle)) {
            titleLayout.setVisibility(View.GONE);
        }
        //logo/title布局
        if (this.isBottomVisible()) {
            // The strip height is min(150, contentWidth/7): a width of 720 gives 102 px, and any
            // width from 1057 up is held at 150 px.
            bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.min(150, contentWidth / 7));
            //容器顶在标题下
            bottomParams.addRule(RelativeLayout.BELOW, 200001);

            //logo布局
            creativeParams.addRule(RelativeLayout.BELOW, 2010002);
            bottomParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
            addView(createBottomView(), bottomParams);
        } else {
            creativeParams.addRule(RelativeLayout.BELOW, 200001);
        }
        //创意布局
        creativeParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
        addView(createCreativeView(), creativeParams);
        // The overlay is added last, filling the whole container (-1 is MATCH_PARENT), so it draws
        // above both the image and the player.
        contentContainer.addView(createOverlayView(), new ViewGroup.LayoutParams(-1, -1));
        //视频播放器底部标识
        RelativeLayout.LayoutParams s_logoParams = ErrorReporter.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 12);

        // The logo view is a child of the player itself, not of the container.
        videoView.addView(createVideoLogoView(), s_logoParams);
    }

    @Override
    public void loadResources(String[] imageUrls, String[] resUrls) throws IOException {
        // A null or empty array skips that step; only the first image URL is used.
        if (imageUrls != null && imageUrls.length > 0) {
            ImageView firstFrame = findViewById(200024);
            super.loadImageInto(imageUrls[0], firstFrame);
        }
        if (resUrls != null && resUrls.length > 0) {
            // The whole URL array is passed to loadVideo, not only the first entry.
            super.loadVideo(resUrls);
        }
    }

    @Override
    public void resizeViews() {

        // 宽度E 高度E*9/16
        ViewGroup.LayoutParams params = mainImageView.getLayoutParams();
        params.width = contentWidth;
        params.height=contentWidth*9/16;
        mainImageView.setLayoutParams(params);
        mainImageView.invalidate();

        //容器的尺寸按照16:9
        ViewGroup.LayoutParams vgParam = contentContainer.getLayoutParams();
        vgParam.width = contentWidth;
        // Same integer 16:9 rule as the cover image: a width of 720 gives a height of 405.
        vgParam.height=contentWidth*9/16;
        contentContainer.setLayoutParams(vgParam);
        contentContainer.requestLayout();

        // 宽度E
        RelativeLayout adTitleView = (RelativeLayout) this.findViewById(2010001);
        if(adTitleView!=null){
            if (adTitleView.getLayoutParams() != null) {
                adTitleView.getLayoutParams().width = contentWidth;
            }
        }
        // 宽度E高度自适应
        titleLayout.getLayoutParams().width = contentWidth;

        RelativeLayout titleView = (RelativeLayout) this.findViewById(2010002);
        if (titleView != null) {
            TextView titleText = (TextView) this.findViewById(920101);
            if (titleText != null) {
                int textViewHeight = titleText.getLineCount() + 1;
                titleView.getLayoutParams().height = titleText.getLineHeight() * textViewHeight;
            }
        }
        //暂停按钮
        View pauseButtonView = findViewById(200019);
        if(pauseButtonView!=null){
            // Bringing the pause button to front after resizing keeps it drawn above its siblings,
            // such as the overlay added last.
            pauseButtonView.bringToFront();
        }
    }



}
