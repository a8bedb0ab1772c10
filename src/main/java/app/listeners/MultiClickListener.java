/*
 * Single debounced click handler whose type code picks one of several unrelated actions, with
 * target cast to the object that action needs. The cases cover feedback submission, adding a
 * material, closing an input dialog, broadcasting material or VIP choices over EventBus, and
 * requesting storage permission before picking feedback photos. They also cover the splash
 * screen's confirm step, closing an activity, the formula editor's keypad and save, and the
 * formula calculator's reset and compute. No state is kept between clicks; each case reads and
 * writes the target screen's own fields.
 */
package app.listeners;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.model.request.ReqFeedback;
import com.renrebex.metal.ui.SplashActivity;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.part_formula.FormulaAddActivity;
import com.renrebex.metal.ui.part_formula.FormulaUseActivity;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;
import com.renrebex.metal.ui.part_formula.model.VariableModel;
import com.renrebex.metal.ui.part_my.FeedbackActivity;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import app.compat.FormulaParser;
import app.compat.PermissionRequests;
import app.material.adapter.PhotoSelectAdapter;
import app.material.adapter.PhotoSelectListener;
import app.ui.calc.ActionCallback;
import app.ui.dialog.GsInputDialog;
import app.ui.dialog.MaterialModifyDialog;
import app.text.FlagTable;
import app.text.IndexedBase;
import app.text.ScalarFunction;
import app.text.StringTable2;
import app.text.TextUtils2;
import com.drarania.common.listener.OnNoDoubleClickListener;
import org.greenrobot.eventbus.EventBus;
import observer.ResponseObserver;
import permission.PermissionRequest;
import schedulers.RxSchedulers;
import strings.StringTable;
import format.MessageFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.litepal.LitePal;

public final class MultiClickListener extends OnNoDoubleClickListener {
    /**
     * Any value not listed, including negatives, falls to the formula calculator branch, which
     * expects a FormulaUseActivity.
     */
    public final int type;
    /**
     * Its runtime type must match what the chosen case casts it to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The int argument is ignored; this constructor always builds the photo-picker case.
     */
    public MultiClickListener(PhotoSelectAdapter photoSelectAdapter, int i) {
        this.type = 4;
        this.target = photoSelectAdapter;
    }

    @Override // OnNoDoubleClickListener
    public final void onNoDoubleClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                final FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                // The submit layout's selected state gates submission; when it is not selected the
                // click does nothing.
                if (((RelativeLayout) feedbackActivity.binding.submitLayout).isSelected()) {
                    try {
                        // The request object only holds content and phone; the call passes them as
                        // separate arguments alongside the photo parts.
                        ReqFeedback reqFeedback = new ReqFeedback();
                        reqFeedback.setContent(((EditText) feedbackActivity.binding.contentInput).getText().toString());
                        // Phone is optional and set only when typed; content is sent as typed,
                        // even if empty.
                        if (!((EditText) feedbackActivity.binding.phoneInput).getText().toString().isEmpty()) {
                            reqFeedback.setPhone(((EditText) feedbackActivity.binding.phoneInput).getText().toString());
                        }
                        // Photo parts and the call are built inside the try, so a failure while
                        // building or subscribing is shown through DataUtils instead of
                        // propagating.
                        ArrayList buildPhotoParts = feedbackActivity.buildPhotoParts(feedbackActivity.photos);
                        ActionCallback actionCallback = new ActionCallback(1, feedbackActivity);
                        com.bumptech.glide.ApiServices.apiPostService().feedbackByFiles(buildPhotoParts, reqFeedback.getContent(), reqFeedback.getPhone()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver(actionCallback, 0));
                        return;
                    } catch (Exception e) {
                        DataUtils.showErrorMsg(e);
                        return;
                    }
                }
                return;
            case 1:
                androidx.appcompat.widget.MultiCallback confirmCallback = new androidx.appcompat.widget.MultiCallback(20, this);
                MaterialManageActivity materialManageActivity = (MaterialManageActivity) obj;
                // Opens the material dialog in add mode: title "add material", no name or density
                // preset, and the confirm callback built from this listener.
                new MaterialModifyDialog(materialManageActivity, "添加材料", null, null, true, confirmCallback).show();
                return;
            case 2:
                ((GsInputDialog) obj).dismiss();
                return;
            case 3:
                // Broadcasts the clicked material's id under MATERIAL_SELECT; subscribers on
                // EventBus act on it.
                EventBus.getDefault().post(new MessageEvent("MATERIAL_SELECT", ((MaterialDensityModel) obj).getid()));
                return;
            case 4:
                PhotoSelectListener photoSelectListener = ((PhotoSelectAdapter) obj).photoSelectListener;
                // Without a listener the click is ignored; with one it must be a PhotoListener,
                // since its activity is read through that cast.
                if (photoSelectListener != null) {
                    FeedbackActivity feedbackActivity2 = ((PhotoListener) photoSelectListener).activity;
                    // Picking is allowed while fewer than 9 photos are attached, so at most 9 can
                    // be reached; at 9 the click does nothing.
                    if (feedbackActivity2.photos.size() < 9) {
                        // From API level 29 only read access is requested; older releases ask for
                        // write and read together.
                        if (Build.VERSION.SDK_INT >= 29) {
                            PermissionRequest request = PermissionRequests.init(feedbackActivity2).permissions("android.permission.READ_EXTERNAL_STORAGE");
                            // The request explains itself before asking, sets its explanation,
                            // forward-to-settings and result callbacks, and uses white and primary
                            // black as its dialog colors; each listener's numeric argument selects
                            // its behaviour.
                            request.explainBeforeRequest = true;
                            request.explainReasonCallback = new PhotoListener(feedbackActivity2, 6);
                            request.forwardToSettingsCallback = new PermissionListener(feedbackActivity2, 5);
                            int white = R.color.white;
                            int primaryBlack = R.color.primary_black;
                            request.lightColor = white;
                            request.darkColor = primaryBlack;
                            request.request(new PhotoListener(feedbackActivity2, 5));
                            return;
                        }
                        // Below API 29 the explanation and settings callbacks use the opposite
                        // listener classes from the branch above, and the result goes to a
                        // PermissionListener.
                        PermissionRequest request = PermissionRequests.init(feedbackActivity2).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                        request.explainBeforeRequest = true;
                        request.explainReasonCallback = new PermissionListener(feedbackActivity2, 4);
                        request.forwardToSettingsCallback = new PhotoListener(feedbackActivity2, 4);
                        int white = R.color.white;
                        int primaryBlack = R.color.primary_black;
                        request.lightColor = white;
                        request.darkColor = primaryBlack;
                        request.request(new PermissionListener(feedbackActivity2, 3));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Same pattern as the material case, for the clicked VIP plan under VIP_SELECT.
                EventBus.getDefault().post(new MessageEvent("VIP_SELECT", ((VipModel) obj).getid()));
                return;
            case 6:
                SplashActivity splashActivity = (SplashActivity) obj;
                ((FrameLayout) splashActivity.binding.a).setVisibility(View.GONE);
                // isPriv is set to true in the First_Launch preferences before initSdks runs.
                com.blankj.utilcode.util.SPUtils.getInstance("First_Launch").put("isPriv", true);
                splashActivity.initSdks();
                return;
            // Works for any BaseActivity target.
            case 7:
                ((BaseActivity) obj).finish();
                return;
            case 8:
                FormulaAddActivity formulaAddActivity = (FormulaAddActivity) obj;
                // The editable text is taken up front because every keypad branch below inserts
                // into it.
                Editable text = formulaAddActivity.binding.formulaContentInput.getText();
                int viewId = view.getId();
                if (viewId == R.id.iv_formula_back) {
                    // The editor's own back button closes it without saving.
                    formulaAddActivity.finish();
                    return;
                } else if (viewId == R.id.tv_formula_save) {
                    // Edit mode updates the existing formula; otherwise a new one is created.
                    if (formulaAddActivity.isEditMode) {
                        NLog.d("==>FormulaAddActivity", "修改公式");
                        String name = formulaAddActivity.binding.formulaNameInput.getText().toString();
                        String content = formulaAddActivity.binding.formulaContentInput.getText().toString();
                        // Name is checked before content, so only the first empty field is
                        // reported.
                        if (DataUtils.stringIsEmpty(name)) {
                            NToast.shortToast(formulaAddActivity, "请输入公式名称");
                            return;
                        } else if (DataUtils.stringIsEmpty(content)) {
                            NToast.shortToast(formulaAddActivity, "请输入公式内容");
                            return;
                        } else if (formulaAddActivity.formulaModel != null) {
                            formulaAddActivity.formulaModel.setFormulaName(name);
                            formulaAddActivity.formulaModel.setFormulaContent(content);
                            // LitePal takes the where clause first and its bind values after it,
                            // in placeholder order: userId then formulaId.
                            String[] conditions = new String[3];
                            conditions[0] = "userId = ? and formulaId = ?";
                            FormulaModel editedModel = formulaAddActivity.formulaModel;
                            try {
                                conditions[1] = editedModel.getUserId();
                                conditions[2] = editedModel.getFormulaId();
                                // Every stored row with that user and formula id gets the new name
                                // and content; none found writes nothing and still reaches the
                                // success toast.
                                for (FormulaModel storedModel : LitePal.where(conditions).find(FormulaModel.class)) {
                                    storedModel.setFormulaName(editedModel.getFormulaName());
                                    storedModel.setFormulaContent(editedModel.getFormulaContent());
                                    storedModel.save();
                                }
                            } catch (Exception e) {
                                // Any database error shows its message and leaves the screen open
                                // with no success toast.
                                DataUtils.showErrorMsg(e);
                                return;
                            }
                            NToast.shortToast(formulaAddActivity, "公式修改成功");
                            formulaAddActivity.finish();
                            return;
                        } else {
                            return;
                        }
                    }
                    // New mode repeats the same name-then-content validation as edit mode.
                    NLog.d("==>FormulaAddActivity", "新增公式");
                    String name = formulaAddActivity.binding.formulaNameInput.getText().toString();
                    String content = formulaAddActivity.binding.formulaContentInput.getText().toString();
                    if (DataUtils.stringIsEmpty(name)) {
                        NToast.shortToast(formulaAddActivity, "请输入公式名称");
                        return;
                    } else if (DataUtils.stringIsEmpty(content)) {
                        NToast.shortToast(formulaAddActivity, "请输入公式内容");
                        return;
                    } else {
                        FormulaModel formulaModel = new FormulaModel();
                        // The new formula's id is the current time in milliseconds as text, e.g.
                        // 1234 ms gives "1234".
                        formulaModel.setFormulaId(System.currentTimeMillis() + "");
                        formulaModel.setUserId(UserInfoModel.getGlobalUserInfo().getUserId());
                        formulaModel.setCreateDate(new Date());
                        formulaModel.setFormulaName(name);
                        formulaModel.setFormulaContent(content);
                        // saved stays false if save returns false or throws; then the failure
                        // toast shows and the screen stays open.
                        boolean saved = false;
                        try {
                            if (formulaModel.save()) {
                                NLog.e("==>FormulaDBManager", "数据库插入成功");
                                saved = true;
                            } else {
                                NLog.e("==>FormulaDBManager", "数据库插入失败");
                            }
                        } catch (Exception e) {
                            DataUtils.showErrorMsg(e);
                        }
                        if (saved) {
                            NToast.shortToast(formulaAddActivity, "公式保存成功");
                            formulaAddActivity.finish();
                            return;
                        }
                        NToast.shortToast(formulaAddActivity, "公式保存失败");
                        return;
                    }
                } else if (viewId == R.id.tv_add) {
                    // Each keypad button inserts its symbol at the selection start, so with a
                    // range selected the symbol goes before it and the selected text stays.
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "+");
                    return;
                } else if (viewId == R.id.tv_reduce) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "-");
                    return;
                } else if (viewId == R.id.tv_multiply) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "×");
                    return;
                } else if (viewId == R.id.tv_divide) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "÷");
                    return;
                } else if (viewId == R.id.tv_left) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "(");
                    return;
                } else if (viewId == R.id.tv_right) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), ")");
                    return;
                } else if (viewId == R.id.tv_power) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "^");
                    return;
                } else if (viewId == R.id.tv_radical) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "√");
                    return;
                } else if (viewId == R.id.tv_sin) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "sin");
                    return;
                } else if (viewId == R.id.tv_cos) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "cos");
                    return;
                } else if (viewId == R.id.tv_tan) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "tan");
                    return;
                } else if (viewId == R.id.tv_sin_1) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "sin⁻¹");
                    return;
                } else if (viewId == R.id.tv_cos_1) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "cos⁻¹");
                    return;
                } else if (viewId == R.id.tv_tan_1) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "tan⁻¹");
                    return;
                } else if (viewId == R.id.tv_x2) {
                    // ² and ³ are typed as single characters; the calculator turns them into ^2
                    // and ^3 before evaluation.
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "²");
                    return;
                } else if (viewId == R.id.tv_x3) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "³");
                    return;
                } else if (viewId == R.id.tv_ln) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "ln");
                    return;
                } else if (viewId == R.id.tv_lg) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "lg");
                    return;
                } else if (viewId == R.id.tv_pai) {
                    text.insert(formulaAddActivity.binding.formulaContentInput.getSelectionStart(), "π");
                    return;
                } else {
                    return;
                }
            default:
                // Any view other than back, reset or compute is ignored.
                int clickedViewId = view.getId();
                int backId = R.id.tv_fs_back;
                FormulaUseActivity formulaUseActivity = (FormulaUseActivity) obj;
                if (clickedViewId == backId) {
                    formulaUseActivity.finish();
                    return;
                } else if (clickedViewId == R.id.tv_fs_reset) {
                    // Reset rebuilds the variable list from the formula text and operator set,
                    // discarding typed values, then hides the previous result; when parsing yields
                    // nothing the list stays empty and the adapter is not refreshed here.
                    formulaUseActivity.variables.clear();
                    ArrayList parsed = FormulaParser.parseVariables(formulaUseActivity.formulaContent, formulaUseActivity.operators);
                    if (!DataUtils.listIsEmpty(parsed)) {
                        formulaUseActivity.variables.addAll(parsed);
                        formulaUseActivity.variableAdapter.notifyDataSetChanged();
                    }
                    ((LinearLayout) formulaUseActivity.binding.resultLayout).setVisibility(View.GONE);
                    return;
                } else if (clickedViewId == R.id.tv_fs_math) {
                    int emptyFlag = FormulaUseActivity.EMPTY_FLAG;
                    // Compute works on a local string, leaving formulaContent unchanged: powers
                    // are expanded, variables substituted, the text normalised, then parsed and
                    // evaluated.
                    formulaUseActivity.hideKeyboard();
                    NLog.d("==>formulaResult", "赋值变量： " + formulaUseActivity.variables.toString());
                    String str = formulaUseActivity.formulaContent;
                    ArrayList arrayList = formulaUseActivity.variables;
                    // For example "r²" becomes "r^2" before r is replaced, giving "5^2" for r = 5.
                    if (str.contains("²")) {
                        str = str.replace("²", "^2");
                    }
                    if (str.contains("³")) {
                        str = str.replace("³", "^3");
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        VariableModel variableModel = (VariableModel) it.next();
                        // A blank value is stored back as "0" on the variable itself, so the model
                        // keeps 0 afterwards.
                        if (DataUtils.stringIsEmpty(variableModel.getVariableValue())) {
                            variableModel.setVariableValue("0");
                        }
                        // Substitution replaces every occurrence of the name as plain text, in
                        // list order: for "a×b+a" with a = 2 and b blank the text becomes "2×0+2".
                        str = str.replace(variableModel.getVariableName(), String.valueOf(variableModel.getVariableValue()));
                    }
                    NLog.d("==>formulaResult", MessageFormat.concat("赋值结果： ", str));
                    int[] indexes = StringTable.indexes;
                    String[] values = StringTable.values;
                    // Before parsing, the text goes through a fixed table of literal replacements
                    // and then regular-expression replacements, all drawn from StringTable by
                    // index.
                    String normalized = str == null ? values[indexes[0]] : str.replace(values[indexes[1]], values[indexes[2]]).replace(values[indexes[3]], values[indexes[4]]).replace(values[indexes[5]], values[indexes[6]]).replace(values[indexes[7]], values[indexes[8]]).replace(values[indexes[9]], values[indexes[10]]).replace(values[indexes[11]], values[indexes[12]]).replace(values[indexes[13]], values[indexes[14]]).replace(values[indexes[15]], values[indexes[16]]).replace(values[indexes[17]], values[indexes[18]]).replaceAll(values[indexes[19]], values[indexes[20]]).replaceAll(values[indexes[21]], values[indexes[22]]).replaceAll(values[indexes[23]], values[indexes[24]]).replaceAll(values[indexes[25]], values[indexes[26]]).replaceAll(values[indexes[27]], values[indexes[28]]).replaceAll(values[indexes[29]], values[indexes[30]]).replaceAll(values[indexes[31]], values[indexes[32]]);
                    ScalarFunction scalarFunction = new ScalarFunction(normalized, new IndexedBase[indexes[0]]);
                    String result;
                    // A failed syntax check makes the result error text instead of a number;
                    // otherwise it is the evaluated value as a string.
                    if (!scalarFunction.checkSyntax(FlagTable.buildLabel(scalarFunction.expression, scalarFunction.options), ScalarFunction.FLAGS[0] != 0)) {
                        // Error text followed by the parser message without its trailing suffix
                        StringBuilder builder = new StringBuilder().append(values[indexes[33]]);
                        String message = scalarFunction.errorMessage;
                        int length = message.length();
                        if (length != 0) {
                            String suffix = TextUtils2.suffix;
                            // Only a message ending in the suffix is trimmed; an empty message is
                            // appended as is.
                            if (message.endsWith(suffix)) {
                                message = message.substring(StringTable2.indexes[0], length - suffix.length());
                            }
                        }
                        result = String.valueOf(builder.append(message));
                    } else {
                        // calculate runs only after the syntax check has passed.
                        result = String.valueOf(scalarFunction.calculate());
                    }
                    NLog.d("==>formulaResult", MessageFormat.concat("计算结果： ", result));
                    // An empty result or one containing NaN is reported as an invalid calculation;
                    // a result containing the expression-error text gets its own toast; anything
                    // else is shown in the result area.
                    if (!DataUtils.stringIsEmpty(result) && !result.contains("NaN")) {
                        if (result.contains("表达式错误")) {
                            NToast.shortToast(formulaUseActivity, "表达式错误,请检查公式是否正确");
                            return;
                        } else {
                            ((LinearLayout) formulaUseActivity.binding.resultLayout).setVisibility(View.VISIBLE);
                            ((TextView) formulaUseActivity.binding.resultText).setText(result);
                            return;
                        }
                    }
                    NToast.shortToast(formulaUseActivity, "无效的计算结果,请检查参数是否正确");
                    return;
                } else {
                    return;
                }
        }
    }
}
