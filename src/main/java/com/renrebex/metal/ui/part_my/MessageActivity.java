/*
 * Notification list screen. After checking its required views, it shows a pull-to-refresh list of
 * notices loaded page by page from the notice list request. Each request asks for ten items sorted
 * by notice_id in descending order, and the requested page number is stored in loadingState before
 * the call. The first load asks for page 1. Scroll, refresh and item-click listeners are attached
 * in initListeners, which needs the adapter created by initViews.
 */
package com.renrebex.metal.ui.part_my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.MultiCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.FourViewBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.NoticeClickListener;
import androidx.recyclerview.widget.NoticeScrollListener;

import app.ui.calc.ActionCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.view.refresh.MySwipeRefreshLayout;

import app.material.adapter.MultiTypeAdapter;

import schedulers.RxSchedulers;

/**
 * 通知消息页面
 */
@Route(path = "/app/my/MessageActivity")
public class MessageActivity extends BaseActivity {
    public int currentPage;
    /**
     * Set to the page number of the most recent request made by loadMessages, for example 1 after
     * loadData.
     */
    public int loadingState;
    public boolean isLoading;
    public FourViewBinding binding;
    public MultiTypeAdapter messageAdapter;

    /**
     * Requests one page of ten notices. The result goes to an ActionCallback that wraps another
     * ActionCallback holding this activity.
     */
    public final void loadMessages(int page) {
        loadingState = page;
        ActionCallback callback = new ActionCallback(6, this);
        ApiServices.apiGetService().getNoticeList(page, 10, "notice_id", "desc")
                .compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(14, callback));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_message, null, false);
        // Look up every required view; the first missing one is reported below
        int id = R.id.iv_back;
        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.refresh;
            MySwipeRefreshLayout refreshLayout = (MySwipeRefreshLayout) ViewLookup.findChildViewById(id, view);
            if (refreshLayout != null) {
                id = R.id.rv_msg;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = R.id.titleLayout;
                    if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.top_line;
                        View topLine = ViewLookup.findChildViewById(id, view);
                        if (topLine != null) {
                            id = R.id.tv_title;
                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                id = R.id.v_back;
                                View backView = ViewLookup.findChildViewById(id, view);
                                if (backView != null) {
                                    // Keeps the root, refresh layout, list, top line and back
                                    // view. The back icon, title bar and title text are only
                                    // presence checks.
                                    binding = new FourViewBinding(rootLayout, refreshLayout, recyclerView, topLine, backView);
                                    setContentView(rootLayout);
                                    setupCommonViews();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void loadData() {
        // The first load always starts from page 1.
        loadMessages(1);
    }

    @Override public final void initListeners() {
        ((RecyclerView) binding.b).addOnScrollListener(new NoticeScrollListener(1, this));
        ((MySwipeRefreshLayout) binding.a).setOnRefreshListener(new MultiCallback(22, this));
        // Assigned directly to the adapter's field; messageAdapter must already exist, so
        // initViews has to run before this.
        messageAdapter.itemClickListener = new NoticeClickListener(this);
    }

    @Override public final void initViews() {
        // Created here and used by initListeners for the item-click listener.
        messageAdapter = new MultiTypeAdapter(2);
        ((RecyclerView) binding.b).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.b).setAdapter(messageAdapter);
    }
}
