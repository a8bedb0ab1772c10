/*
 * Screen listing the current user's saved formulas. onCreateView inflates the layout, checks that
 * five required child views exist, wraps them in a FormulaBinding, and wires a vertical
 * RecyclerView, its TemplateAdapter and the add button. onStart, which the fragment lifecycle runs
 * after the view exists, queries LitePal for the user's FormulaModel rows, newest first. It
 * refills the formulaList instance the adapter received and then notifies the adapter.
 * onDestroyView drops only the binding.
 */
package ui.formula;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewLookup;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

import app.data.DataHelper;
import app.core2.HolderAdapter;
import app.template.TemplateAdapter;
import app.template.TemplateClickListener2;
import app.ui.base.BaseFragment;
import bindings.FormulaBinding;
import callbacks.ItemClickListener;

public class FormulaFragment extends BaseFragment {
    public FormulaBinding binding;
    /**
     * Created in onCreateView and handed to the adapter; onStart clears and refills this same
     * instance rather than reassigning it.
     */
    public ArrayList<FormulaModel> formulaList = null;
    public TemplateAdapter adapter;
    public DataHelper dbManager;
    public HolderAdapter helper;

    @Override
    public final int getLayoutId() {
        // Same layout resource that onCreateView inflates itself.
        return R.layout.fragment_formula;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container; this root is returned at the end and must be a
        // RelativeLayout for the cast below.
        View view = inflater.inflate(R.layout.fragment_formula, container,false);

        int i = R.id.iv_formula_add;
        // Each required view is looked up in turn. The first missing one aborts with a
        // NullPointerException naming its resource, so later lookups never run.
        ImageView ivFormulaAdd = (ImageView)ViewLookup.findChildViewById(i, view);
        if(ivFormulaAdd == null) {
            String prefix = "Missing required view with ID: ";
            String message = prefix + view.getResources().getResourceName(i);
            throw new NullPointerException(message);
        } else {
            RelativeLayout root = (RelativeLayout)view;
            i = R.id.rv_formula;
            RecyclerView rvFormula = (RecyclerView)ViewLookup.findChildViewById(i, view);
            if(rvFormula == null) {
                String prefix = "Missing required view with ID: ";
                String message = prefix + view.getResources().getResourceName(i);
                throw new NullPointerException(message);
            } else {
                i = R.id.titleLayout;
                RelativeLayout title = (RelativeLayout)ViewLookup.findChildViewById(i, view);
                if(title == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + view.getResources().getResourceName(i);
                    throw new NullPointerException(message);
                } else {
                    i = R.id.top_line;
                    View topLine = (View)ViewLookup.findChildViewById(i, view);
                    if(topLine == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + view.getResources().getResourceName(i);
                        throw new NullPointerException(message);
                    } else {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView)ViewLookup.findChildViewById(i, view);
                        if(tvTitle == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + view.getResources().getResourceName(i);
                            throw new NullPointerException(message);
                        } else {
                            // The binding is built only once all five lookups have succeeded.
                            this.binding = new FormulaBinding(root, ivFormulaAdd, rvFormula, title, topLine);

                            this.applyStatusBarMargin(title);

                            dbManager = new DataHelper();

                            FragmentActivity activity = requireActivity();
                            HolderAdapter holder = new HolderAdapter(3);
                            holder.target = activity;
                            helper = holder;

                            formulaList = new ArrayList();

                            requireActivity();
                            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);

                            adapter = new TemplateAdapter(requireActivity(), formulaList, R.layout.item_formula, 1);
                            adapter.host = new ItemClickListener(22, this);

                            ((RecyclerView)binding.rvFormula).setLayoutManager(layoutManager);
                            ((RecyclerView)binding.rvFormula).setAdapter(adapter);

                            ((ImageView)binding.ivFormulaAdd).setOnClickListener(new TemplateClickListener2(this,3));
                            
                            return root;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released; formulaList, adapter and dbManager stay set until
        // onCreateView replaces them.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // LitePal placeholder condition: the first element is the clause, and the second binds the
        // current user's id to the question mark.
        String[] conditions = {"userId = ?", UserInfoModel.getGlobalUserInfo().getUserId()};
        List<FormulaModel> formulas;
        try {
            NLog.e("==>FormulaDBManager", "findFormulaList");
            // Sorted newest first by createDate. Any exception is reported through
            // DataUtils.showErrorMsg and leaves formulas null.
            formulas = LitePal.where(conditions).order("createDate desc").find(FormulaModel.class);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            formulas = null;
        }

        // 更新数据
        if (!DataUtils.listIsEmpty(formulas)) {
            // Existing rows are replaced, not merged, so running onStart again does not duplicate
            // entries.
            formulaList.clear();
            formulaList.addAll(formulas);

            Iterator iterator = formulaList.iterator();
            while(iterator.hasNext()) {
                FormulaModel formula = (FormulaModel)iterator.next();
                NLog.d("==>initFormulaData", formula.toString());
            }

        } else {
            // A failed or empty query still clears the list, so previously shown rows disappear.
            formulaList.clear();

        }
        // Runs on both branches, so the adapter is told about the list just rebuilt.
        adapter.notifyDataSetChanged();
    }
}
