/*
 * Shows a text page chosen by the style and id passed in through the Intent. Styles 1, 2 and 4
 * load a fixed web page into the WebView with a WebClient, while style 3 requests a notice detail
 * by id from the API. onCreate checks the layout and builds the binding, initViews sets the title
 * text and enables JavaScript, and loadData starts the load. Any other style loads nothing, and
 * initViews leaves the title unchanged for style 3 and for unknown styles.
 */
package com.renrebex.metal.ui.part_my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.FourViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;

import app.ui.calc.ActionCallback;
import apiclient.RetrofitProvider;
import listeners.WebClient;
import schedulers.RxSchedulers;

@Route(path = "/app/my/InfoShowActivity")
public class InfoShowActivity extends BaseActivity {
    public static final int STATE_DEFAULT = 0;

    // 1 用户协议 2 隐私政策 3 公告详情 4 会员协议
    public String style;
    /**
     * Notice ID, used only by style 3; it stays 0 unless the Intent carries an id extra.
     */
    public long id;
    public FourViewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_info_show, null, false);
        // viewId tracks the view being checked, so the exception names the first missing one;
        // iv_back and titleLayout must exist but are not kept.
        int viewId = R.id.iv_back;
        if ((ImageView) ViewLookup.findChildViewById(viewId, view) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            viewId = R.id.titleLayout;
            if ((RelativeLayout) ViewLookup.findChildViewById(viewId, view) != null) {
                viewId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewLookup.findChildViewById(viewId, view);
                if (tvTitle != null) {
                    viewId = R.id.v_back;
                    View vBack = ViewLookup.findChildViewById(viewId, view);
                    if (vBack != null) {
                        viewId = R.id.v_top_line;
                        View vTopLine = ViewLookup.findChildViewById(viewId, view);
                        if (vTopLine != null) {
                            viewId = R.id.wv_info;
                            WebView wvInfo = (WebView) ViewLookup.findChildViewById(viewId, view);
                            if (wvInfo != null) {
                                binding = new FourViewBinding(root, tvTitle, vBack, vTopLine, wvInfo);
                                setContentView(root);
                                setupCommonViews();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Calling equals on the literal means a null style simply matches no branch instead of
        // throwing.
        if ("1".equals(style)) {
            ((TextView) binding.a).setText("用户协议");
        }else if ("2".equals(style)) {
            ((TextView) binding.a).setText("隐私政策");
        }else if ("4".equals(style)) {
            ((TextView) binding.a).setText("会员协议");
        }
        //设置JavaScript是否可用
        ((WebView) binding.d).getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public final void loadData() {
        // Each page URL is passed through RetrofitProvider.resolve before loading, and each page
        // gets a WebClient built with its own integer.
        if ("4".equals(style)){
            WebView webView = (WebView) binding.d;
            webView.loadUrl(RetrofitProvider.resolve("https://www.calculator.example/file/weight_vip.html"));
            webView.setWebViewClient(new WebClient(this, 0));
        }else if ("1".equals(style)){
            // 加载用户协议
            WebView webView = (WebView) binding.d;
            webView.loadUrl(RetrofitProvider.resolve("https://www.calculator.example/file/weight_agreement.html"));
            webView.setWebViewClient(new WebClient(this, 1));
        } else if ("2".equals(style)){
            WebView webView = (WebView) binding.d;
            webView.loadUrl(RetrofitProvider.resolve("https://www.calculator.example/file/weight_privacy.html"));
            webView.setWebViewClient(new WebClient(this, 2));
        } else if ("3".equals(style)) {
            long noticeId = id;
            ActionCallback dialogObserver = new ActionCallback(3, this);
            // The notice result goes to an ActionCallback that wraps another ActionCallback bound
            // to this activity; this branch loads nothing into the WebView itself.
            com.bumptech.glide.ApiServices.apiGetService().getNoticeDetail(noticeId).compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(15, dialogObserver));
        }
    }

    @Override
    public final void initListeners() {

    }
}
