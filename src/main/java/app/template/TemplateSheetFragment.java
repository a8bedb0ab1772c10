/*
 * Shows a bottom sheet that lists templates, with its save, tip and close buttons wired to
 * TemplateClickListener2 using codes 0, 1 and 2. The caller must set templates and calcActivity
 * before the view is created, because onViewCreated hands both to TemplateAdapter. templateCode
 * and dialogHelper are read later by the click listener, so they must be set before the buttons
 * are tapped.
 */
package app.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.MultiCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_home.CalcActivity;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.data.DataHelper;
import app.core2.HolderAdapter;

public final class TemplateSheetFragment extends BottomSheetDialogFragment {

    public ArrayList templates;
    public String templateCode;
    public String templateName;

    public CalcActivity calcActivity;

    public DataHelper templateHelper;

    public HolderAdapter dialogHelper;

    public TextView saveButton;

    public TextView tipButton;

    public TextView dismissButton;

    public RecyclerView recyclerView;

    public TemplateAdapter adapter;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.template_bottomsheet_layout, viewGroup, false);
    }

   @Override
    public final void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);

        saveButton = view.findViewById(R.id.tv_temp_save);
        tipButton = view.findViewById(R.id.tv_template_tip);
        dismissButton = view.findViewById(R.id.tv_temp_dismiss);
        recyclerView = view.findViewById(R.id.rv_template);

        // Each button gets its own listener instance, and the instances differ only in their
        // action code.
        TemplateClickListener2 saveClickListener = new TemplateClickListener2(this, 0);
        saveButton.setOnClickListener(saveClickListener);

        // 点击监听
        TemplateClickListener2 listener = new TemplateClickListener2(this, 1);
        tipButton.setOnClickListener(listener);

        // 点击监听
        TemplateClickListener2 listener2 = new TemplateClickListener2(this, 2);
        dismissButton.setOnClickListener(listener2);

        CalcActivity context = calcActivity;
        // Orientation 1 is LinearLayoutManager.VERTICAL, so templates are listed top to bottom
        // without reversal.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        ArrayList data = templates;
        int layoutId = R.layout.item_template;
        // calcActivity serves as the context for both the adapter and the layout manager, so a
        // null calcActivity reaches both.
        adapter = new TemplateAdapter(context, data, layoutId, 0);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.host = new MultiCallback(9, this);
    }
}
