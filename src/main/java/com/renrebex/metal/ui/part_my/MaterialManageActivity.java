/*
 * Screen for managing material density entries. It inflates its layout and checks every required
 * child view before binding it. It then fills a vertical list from the server's default material
 * density list. The list adapter is created in initViews and used by both initListeners and
 * loadMaterialList, so both depend on initViews having run first. A reload first clears the
 * adapter rows and the local items list, then subscribes a ResponseObserver, which wraps a
 * MaterialListObserver tied to this activity, to the scheduled request.
 */
package com.renrebex.metal.ui.part_my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.MultiTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.IntRange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;

import app.listeners.EnterKeyListener;
import app.listeners.MaterialListObserver;
import app.listeners.MultiClickListener;

import app.material.adapter.MaterialDensityAdapter;

import java.util.ArrayList;

import observer.ResponseObserver;

import schedulers.RxSchedulers;

import binding.FormulaBinding;

import app.callback.IndexedListener;

/**
 * 管理页面(管理材料密度)
 */
@Route(path = "/app/my/MaterialManageActivity")
public class MaterialManageActivity extends BaseActivity {
    /**
     * Start index of the range that covers every current adapter row when the list is cleared
     * before a reload.
     */
    public static final int ZERO_INT = 0;
    public FormulaBinding binding;
    public MaterialDensityAdapter adapter;
    /**
     * Local copy of the loaded entries. It is cleared together with the adapter rows, and only
     * when the adapter is non-empty, so an empty adapter leaves it untouched.
     */
    public final ArrayList items = new ArrayList<>();
    public String keyword = "";

    public final void loadMaterialList() {
        // Empty the current list before reloading it
        if (adapter.getItemCount() > 0 ) {
            // Passes the range from 0 up to the current item count with step 1 (for example 4 rows
            // give 0 to 4), so every existing row is covered.
            adapter.j(new IntRange(ZERO_INT, adapter.getItemCount(), 1));
            items.clear();
        }
        // The observer receives this activity so the response can be delivered back to it. The
        // request goes through the shared RxSchedulers transformer before the subscription.
        MaterialListObserver observer = new MaterialListObserver(this, 0);
        ApiServices.apiGetService().getDefaultMaterialDensityList()
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver(observer, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent and not attached, so nothing is shown until setContentView
        // runs after all the checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_material_manage, null, false);
        // Look up every required view; the first missing one is reported below
        int id = R.id.iv_back;
        // Each lookup overwrites id before testing, so when a check fails id still names the
        // missing view and the exception below reports it. The back icon, save icon, title bar and
        // title text are only checked for presence and are not kept in the binding.
        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
            id = R.id.iv_save_color;
            if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                // The root is cast to ConstraintLayout, so the layout's root element must be of
                // that type.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = R.id.rv_info;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = R.id.titleLayout;
                    if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.tv_add_material;
                        ImageView addButton = (ImageView) ViewLookup.findChildViewById(id, view);
                        if (addButton != null) {
                            id = R.id.tv_keyword;
                            EditText keywordInput = (EditText) ViewLookup.findChildViewById(id, view);
                            if (keywordInput != null) {
                                id = R.id.tv_title;
                                if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                    binding = new FormulaBinding(rootLayout, recyclerView, addButton, keywordInput, 7);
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

    @Override
    public final void loadData() {loadMaterialList();}

    @Override
    public final void initListeners() {
        ((ImageView) binding.actionView).setOnClickListener(new MultiClickListener(1, this));
        ((EditText) binding.inputView).setOnKeyListener(new EnterKeyListener());
        ((EditText) binding.inputView).addTextChangedListener(new MultiTextWatcher(5, this));
        // Uses adapter, which exists only after initViews, so initViews must have run before this
        // method.
        adapter.setOnMaterialItemListener(new IndexedListener(25, this));
    }

    @Override
    public final void initViews() {
        // Created here and shared with loadMaterialList and initListeners; neither works before
        // this runs.
        adapter = new MaterialDensityAdapter();
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.listView).setAdapter(adapter);
    }
}
