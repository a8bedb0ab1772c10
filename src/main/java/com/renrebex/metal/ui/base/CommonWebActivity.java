/*
 * Shows a web page in a WebView, reached through the /app/common/CommonWebActivity route with the
 * address passed in a url extra. onCreate requires the back, title and web views from its layout.
 * setupCommonViews then calls initViews, which configures the WebView and its cookies, and only
 * then loadData, which loads the url.
 */
package com.renrebex.metal.ui.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.GenericHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;

@Route(path = "/app/common/CommonWebActivity")
public class CommonWebActivity extends BaseActivity {
    public GenericHolder binding;
    /**
     * Injected from the url extra before onCreate inflates the layout; it stays null when the
     * extra is absent.
     */
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_common_web, null, false);
        // 逐个校验布局中必需的控件
        int id = R.id.iv_back;
        if (ViewLookup.findChildViewById(id, view) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.titleLayout;
            if (ViewLookup.findChildViewById(id, view) != null) {
                id = R.id.tv_title;
                if (ViewLookup.findChildViewById(id, view) != null) {
                    id = R.id.v_back;
                    View backView = ViewLookup.findChildViewById(id, view);
                    if (backView != null) {
                        id = R.id.wv_content;
                        WebView webView = (WebView) ViewLookup.findChildViewById(id, view);
                        if (webView != null) {
                            binding = new GenericHolder(root, backView, webView);
                            setContentView(root);
                            // Calling this after setContentView lets the base class find
                            // titleLayout and iv_back, apply the status bar margin and attach the
                            // back listener.
                            setupCommonViews();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after initViews within setupCommonViews, so every WebView setting is in place before
     * the first request.
     */
    @Override
    public final void loadData() {
        ((WebView) binding.target).loadUrl(url);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Cookies are allowed for this WebView, third-party ones included, while JavaScript loaded
        // from file URLs may not read other files or other origins.
        WebSettings webSettings = ((WebView) binding.target).getSettings();
        // 支持 viewport 宽视口
        webSettings.setUseWideViewPort(true);
        //true：设置 WebView 是否使用预览模式进行加载
        webSettings.setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // 允许接受 Cookie
        cookieManager.setAcceptCookie(true);
        // 允许保存第三方Cookie
        cookieManager.setAcceptThirdPartyCookies((WebView) binding.target, true);
        // 启用 DOM Storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置是否允许在webview中访问内容url
        webSettings.setAllowContentAccess(true);
        //设置是否允许在webview中访问文件url
        webSettings.setAllowFileAccess(true);
        //设置允许JavaScript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)也包括跨域的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);//不允许通过file域URL访问任意来源
        //设置是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // JavaScript is turned on last, and pages may open windows automatically because of the
        // setting above.
        webSettings.setJavaScriptEnabled(true);
    }
}
