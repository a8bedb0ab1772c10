/*
 * Acts only after an edit, reading the whole text each time and writing it into the target picked
 * by kind: a submit state, a character count, a filtered material list or a formula variable. The
 * two filter branches build their lists differently. Case 5 hands the activity's adapter a range
 * over its rows and then adds each match from activity.items one by one. Case 6 gathers the
 * matches from the dialog's items, which may be null, then swaps them in at once.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_formula.model.VariableModel;
import com.renrebex.metal.ui.part_my.FeedbackActivity;
import com.renrebex.metal.ui.part_my.FeedbackNewActivity;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import java.util.ArrayList;

import app.ui.dialog.MaterialSelectDialog;
import app.util.IntRange;

/**
 * One text watcher for several screens; kind picks the branch: 3 the feedback text of
 * FeedbackActivity (its submit is on only with text), 4 the feedback text of FeedbackNewActivity
 * (shows its length), 5 the keyword of MaterialManageActivity and 6 that of
 * MaterialSelectDialog (filter the materials by name), 7 the value of a formula variable
 * (target its VariableModel).
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        switch (kind) {
            case 3:
                ((FeedbackActivity) target).binding.submitLayout.setSelected(!text.isEmpty());
                return;
            case 4:
                ((TextView) ((FeedbackNewActivity) target).binding.numberView).setText(String.valueOf(text.length()));
                return;
            case 5: {
                MaterialManageActivity activity = (MaterialManageActivity) target;
                activity.keyword = text;
                // Passes the adapter the range from 0 to its current item count, step 1, before
                // any match is added, so the rows come from activity.items and not from what was
                // shown.
                activity.adapter.j(new IntRange(0, activity.adapter.getItemCount(), 1));
                for (Object item : activity.items) {
                    // The match is a case-sensitive substring test: keyword "Steel" keeps "Steel
                    // 304" but not "steel 304", and an empty keyword keeps every name.
                    if (((MaterialDensityModel) item).getMaterialName().contains(text)) {
                        activity.adapter.b(item);
                    }
                }
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                MaterialSelectDialog dialog = (MaterialSelectDialog) target;
                dialog.keyword = text;
                ArrayList<Object> shown = new ArrayList<>();
                // A null items list leaves shown empty, so the dialog's list ends up cleared.
                if (dialog.items != null) {
                    for (Object item : dialog.items) {
                        if (((MaterialDensityModel) item).getMaterialName().contains(text)) {
                            shown.add(item);
                        }
                    }
                }
                // The adapter's own items are cleared, then the matches are handed to c and the
                // whole list redraws.
                dialog.adapter.items.clear();
                dialog.adapter.c(shown);
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 7:
                ((VariableModel) target).setVariableValue(text);
                return;
            default:
        }
    }
}
