/*
 * Renders an ad template with a row of three small rounded images under the title, then an
 * optional bottom strip and a creative view. buildLayout creates the three image views, keeps them
 * in smallImageViews for later resizing, and lays them out left, centre and right inside
 * contentContainer. resizeViews then applies imageWidth and imageHeight to all three and caps the
 * icon and ad-text heights from screen density. resizeViews depends on buildLayout having filled
 * smallImageViews and attached the views first.
 */
package com.evvolin.ssp.ad.template;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.ssp.ad.core.utils.DisplayUtils;
import com.evvolin.ssp.ad.core.widget.image.RoundImageView;

/**
 * @brief: 模板渲染(展示三张小图)
 */
public class ThreeImageAdView extends BaseAdTemplateView {
    public ThreeImageAdView(Context context) {
        super(context);
    }

    @Override
    public void loadResources(String[] imageUrls, String[] resUrls) {
        // All image URLs are handed to the base loader; resUrls is ignored.
        super.loadImages(imageUrls);
    }


    @Override
    public void buildLayout(Bundle savedInstanceState) {

        // Only creativeParams is created here; titleParams is used as it already stands, so it
        // must be non-null before this method runs.
        creativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RoundImageView smallImageView1 = new RoundImageView(getContext());
        smallImageView1.setId(200003);
        RoundImageView smallImageView2 = new RoundImageView(getContext());
        smallImageView2.setId(200004);
        RoundImageView smallImageView3 = new RoundImageView(getContext());
        smallImageView3.setId(200005);

        smallImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        smallImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        smallImageView3.setScaleType(ImageView.ScaleType.FIT_XY);
        smallImageView1.setSupportRound(true);
        smallImageView2.setSupportRound(true);
        smallImageView3.setSupportRound(true);
        // The dark background shows in each slot until its image has loaded.
        smallImageView1.setBackgroundColor(0xFF333333);
        smallImageView2.setBackgroundColor(0xFF333333);
        smallImageView3.setBackgroundColor(0xFF333333);

        // smallImageViews needs at least three slots, and resizeViews reads these three entries
        // back.
        smallImageViews[0]=smallImageView1;
        smallImageViews[1]=smallImageView2;
        smallImageViews[2]=smallImageView3;


        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        //宽度为W=E/3.3,高度H=W*9/16
        leftImageParams = new RelativeLayout.LayoutParams(((int) (contentWidth /3.3)), ((int) (contentWidth /3.3 * 0.5625)));
        leftImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        centerImageParams = new RelativeLayout.LayoutParams(((int) (contentWidth  /3.3)), ((int) (contentWidth /3.3 * 0.5625)));
        centerImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        rightImageParams = new RelativeLayout.LayoutParams(((int) (contentWidth /3.3)), ((int) (contentWidth /3.3 * 0.5625)));

        rightImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        //标题顶在容器顶部
        addView(titleLayout, titleParams);
        contentContainer.addView(smallImageView1, leftImageParams);
        contentContainer.addView(smallImageView2, centerImageParams);
        contentContainer.addView(smallImageView3, rightImageParams);
        //中间位置的空布局
        RelativeLayout rl_l = new RelativeLayout(getContext());
        rl_l.setId(2050001);
        // The empty layout reuses the centre image's params object, so it fills the same slot, and
        // any change to that object affects both views.
        contentContainer.addView(rl_l, centerImageParams);

        //容器
        containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //容器顶在标题下
        containerParams.addRule(RelativeLayout.BELOW, 200001);
        // The 4dp margins above and below sit outside the container height that resizeViews sets.
        containerParams.setMargins(0, DisplayUtils.dpToPx(4), 0, DisplayUtils.dpToPx(4));
        addView(contentContainer, containerParams);


        if (isBottomVisible()) {
            //logo/title布局
            bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bottom strip goes under id 2010003. The creative view stacks under the strip
            // (2010002) when the strip is shown, or under 2010003 when it is not.
            bottomParams.addRule(RelativeLayout.BELOW, 2010003);
            creativeParams.addRule(RelativeLayout.BELOW, 2010002);
            //logo,title 底部布局
            addView(createBottomView(), bottomParams);
        } else {
            creativeParams.addRule(RelativeLayout.BELOW, 2010003);
        }
        creativeParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
        //创意布局
        addView(createCreativeView(), creativeParams);
    }

    @Override
    public void resizeViews() {

        //屏幕密度比例
        double density = DisplayUtils.getInstance().getDensity(getContext());
        // These sizes replace the W and H values set in buildLayout with the base class's
        // imageWidth and imageHeight.
        smallImageViews[0].getLayoutParams().width = imageWidth;
        smallImageViews[0].getLayoutParams().height = imageHeight;
        smallImageViews[1].getLayoutParams().width = imageWidth;
        smallImageViews[1].getLayoutParams().height = imageHeight;
        smallImageViews[2].getLayoutParams().width = imageWidth;
        smallImageViews[2].getLayoutParams().height = imageHeight;
        contentContainer.getLayoutParams().width=contentWidth;
        // The container is exactly one image high, so the row leaves no spare vertical space.
        contentContainer.getLayoutParams().height=imageHeight;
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

        ImageView icon = (ImageView) this.findViewById(910101);
        if (icon != null) {
            if (icon.getLayoutParams() != null) {
                // The icon side is min(34dp, 85% of image height). At density 3 with imageHeight
                // 112, that is min(102, 95.2), giving 95 px.
                int h = (int) Math.min(34 * density, imageHeight * 0.85);
                icon.getLayoutParams().width = h;
                icon.getLayoutParams().height = h;
                //保证appIcon尺寸与其父布局一致
                ViewGroup pView = (ViewGroup) icon.getParent();
                if (pView != null) {
                    pView.getLayoutParams().width = h;
                    pView.getLayoutParams().height = h;
                }
            }
        }
        RelativeLayout adTextView = (RelativeLayout) this.findViewById(2030001);
        if (adTextView != null) {
            if (adTextView.getLayoutParams() != null) {
                // The same view is looked up again here only to clear its background.
                this.findViewById(2030001).setBackgroundColor(Color.TRANSPARENT);
                // Height = min(36dp, 95% of image height). At density 3 with imageHeight 112, that
                // is min(108, 106.4), giving 106 px.
                adTextView.getLayoutParams().height = (int) Math.min(36 * density, imageHeight * 0.95);
            }
        }
    }


}
