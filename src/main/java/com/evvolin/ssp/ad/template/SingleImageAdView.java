/*
 * Renders an ad template built around one large image: loadResources loads only the first image
 * URL, buildLayout attaches the image, title, optional bottom strip and creative view, and
 * resizeViews sizes them from contentWidth. Views are placed relative to each other through fixed
 * numeric ids. buildLayout has to run before resizeViews, because resizeViews reads layout params
 * that a view only has once it has been added to a parent.
 */
package com.evvolin.ssp.ad.template;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.ssp.ad.core.utils.DisplayUtils;

import java.io.IOException;

/**
 * @brief: 模板渲染(展示一张大图)
 */
public class SingleImageAdView extends BaseAdTemplateView {

    float aspectRatio = 0f;
    public SingleImageAdView(Context context) {
        super(context);
    }

    @Override
    public void loadResources(String[] imageUrls, String[] resUrls) throws IOException {
        // resUrls is ignored, and an empty imageUrls array throws ArrayIndexOutOfBoundsException
        // before anything is loaded.
        super.loadMainImage(imageUrls[0]);

    }

    @Override
    public void buildLayout(Bundle savedInstanceState) {
        titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //大图片布局宽度match_parent 高度约束为9:16
        imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        creativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        //标题顶在容器下
        titleParams.addRule(RelativeLayout.BELOW, 2010003);
        //距离容器顶部2dp
        titleParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
        contentContainer.addView(mainImageView, imageParams);
        addView(contentContainer);
        //标题布局
        addView(titleLayout, titleParams);
        // A null or empty title hides the title row, so it takes no space.
        if (TextUtils.isEmpty(adTitle)) {
            titleLayout.setVisibility(View.GONE);
        }
        //logo/title布局
        if (isBottomVisible()) {
            // The strip height is integer division of the width: with contentWidth 720 the strip
            // is 45 px tall.
            bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentWidth / 16);
            //容器顶在标题下
            bottomParams.addRule(RelativeLayout.BELOW, 200001);
            // With the bottom strip shown, the creative view stacks under it (id 2010002);
            // otherwise the else branch puts it directly under id 200001.
            creativeParams.addRule(RelativeLayout.BELOW, 2010002);
            //logo,title布局
            bottomParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
            addView(createBottomView(), bottomParams);
        } else {
            creativeParams.addRule(RelativeLayout.BELOW, 200001);
        }
        //创意布局
        creativeParams.setMargins(0, DisplayUtils.dpToPx(2), 0, 0);
        addView(createCreativeView(), creativeParams);
    }

    @Override
    public void resizeViews() {

        // 宽度E 高度E*9/16
        ViewGroup.LayoutParams params = mainImageView.getLayoutParams();
        params.width = contentWidth;
        // Multiplying before dividing keeps precision: 1000*9/16 gives 562, while 1000/16*9 would
        // give 558.
        params.height=contentWidth*9/16;
        mainImageView.setLayoutParams(params);
        mainImageView.invalidate();

        //容器的尺寸按照16:9
        ViewGroup.LayoutParams vgParam = contentContainer.getLayoutParams();
        vgParam.width = contentWidth;
        // The container gets the same 16:9 size as the image, so the image fills it exactly.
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
                // The height is the line height times one more than the line count, so two 40 px
                // lines give 120 px. Before text layout getLineCount returns 0, which gives room
                // for a single line.
                int textViewHeight = titleText.getLineCount() + 1;
                titleView.getLayoutParams().height = titleText.getLineHeight() * textViewHeight;
            }
        }


    }

}
