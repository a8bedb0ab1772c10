/*
 * Handles the template row buttons that TemplateAdapter wires up; each instance is bound to one
 * adapter, row position and action code. Every action casts adapter.host to MultiCallback and its
 * payload to TemplateSheetFragment, then reads and changes that fragment's templates, adapter and
 * templateCode. Nothing happens while host is null. Action 0 posts the row's model on the default
 * EventBus. Action 1 toggles the row as default across the in-memory list, a preference entry and
 * the LitePal table. Any other action deletes the row.
 */
package app.template;

import android.view.View;

import androidx.appcompat.widget.MultiCallback;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_home.model.CalcTemplateModel;

import app.data.DataHelper;
import org.greenrobot.eventbus.EventBus;
import format.MessageFormat;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class TemplateClickListener extends OnNoDoubleClickListener {

    /**
     * 0 posts a use event, 1 toggles default, and any other value deletes.
     */
    public final int action;

    public final TemplateAdapter adapter;

    /**
     * Index into the fragment's templates as of binding; the list must not change without a rebind
     * or it points at another row.
     */
    public final int position;

    public TemplateClickListener(TemplateAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onNoDoubleClick(View view) {

        switch (this.action) {
            case 0: {
                MultiCallback host = (MultiCallback) this.adapter.host;
                if (host != null) {
                    TemplateSheetFragment templateSheetFragment = (TemplateSheetFragment) host.payload;
                    CalcTemplateModel calcTemplateModel = (CalcTemplateModel) templateSheetFragment.templates.get(this.position);
                    // Subscribers receive the TEMPLATE_USE_CODE event with the chosen model;
                    // nothing else is changed here.
                    EventBus.getDefault().post(new MessageEvent("TEMPLATE_USE_CODE", calcTemplateModel));
                }
                return;
            }
            case 1: {
                MultiCallback host2 = (MultiCallback) this.adapter.host;
                if (host2 != null) {
                    TemplateSheetFragment templateSheetFragment2 = (TemplateSheetFragment) host2.payload;
                    ArrayList templates = templateSheetFragment2.templates;
                    int position = this.position;
                    CalcTemplateModel calcTemplateModel2 = (CalcTemplateModel) templates.get(position);
                    String isDefualt = calcTemplateModel2.getIsDefualt();
                    String str = templateSheetFragment2.templateCode;
                    // Only an exact "0" sets the row as default; any other non-null flag,
                    // including "1", unsets it. A null flag throws NullPointerException here.
                    if (isDefualt.equals("0")) {
                        // Clearing every row first leaves at most one row in the list marked "1".
                        for (CalcTemplateModel calcTemplateModel3 :
                                (ArrayList<CalcTemplateModel>) templateSheetFragment2.templates) {
                            calcTemplateModel3.setIsDefualt("0");
                        }
                        calcTemplateModel2.setIsDefualt("1");
                        templateSheetFragment2.adapter.notifyDataSetChanged();
                        // The chosen template is cached as JSON under a key built from
                        // "default_temp_" and the fragment's templateCode, the same key the other
                        // branches overwrite.
                        String key = MessageFormat.concat("default_temp_", str).toString();
                        com.blankj.utilcode.util.SPUtils.getInstance("").put(key,
                                com.blankj.utilcode.util.GsonUtils.getGson().toJson(calcTemplateModel2, CalcTemplateModel.class));
                        // Runs for this user and calc type before the matching row is looked up
                        // and re-marked below.
                        DataHelper.clearDefaultTemplates(UserInfoModel.getGlobalUserInfo().getUserId(), calcTemplateModel2.getCalcType());
                        String[] strArr = new String[4];
                        // LitePal where() takes the clause first, then binds the rest to its
                        // placeholders in order: user id, template id, calc type.
                        strArr[0] = "userId = ? and templateId = ?and calcType = ?";
                        strArr[1] = UserInfoModel.getGlobalUserInfo().getUserId();
                        strArr[2] = calcTemplateModel2.getTemplateId();
                        strArr[3] = calcTemplateModel2.getCalcType();
                        try {
                            NLog.e("==>CalcTemplateDBManager", "==>setTemplateAsDefault");
                            List find = LitePal.where(strArr).find(CalcTemplateModel.class);
                            // Only the first matching row is marked and saved; with no match the
                            // table is left as the clear call left it.
                            if (find != null && !find.isEmpty()) {
                                CalcTemplateModel calcTemplateModel4 = (CalcTemplateModel) find.get(0);
                                calcTemplateModel4.setIsDefualt("1");
                                calcTemplateModel4.save();
                            }
                        } catch (Exception e) {
                            DataUtils.showErrorMsg(e);
                        }
                    } else {
                        // Unsetting clears only this row's flag, overwrites the cached entry and
                        // runs the same clear for the user and calc type.
                        calcTemplateModel2.setIsDefualt("0");
                        templateSheetFragment2.adapter.notifyDataSetChanged();
                        com.blankj.utilcode.util.SPUtils.getInstance("").put("default_temp_" + str, "");
                        DataHelper.clearDefaultTemplates(UserInfoModel.getGlobalUserInfo().getUserId(), calcTemplateModel2.getCalcType());
                    }
                }
                return;
            }
            default: {
                MultiCallback host3 = (MultiCallback) this.adapter.host;
                if (host3 != null) {
                    TemplateSheetFragment templateSheetFragment3 = (TemplateSheetFragment) host3.payload;
                    ArrayList templates2 = templateSheetFragment3.templates;
                    int position2 = this.position;
                    CalcTemplateModel calcTemplateModel5 = (CalcTemplateModel) templates2.get(position2);
                    // The cached default entry is overwritten only when the row being deleted is
                    // the default.
                    if (calcTemplateModel5.getIsDefualt().equals("1")) {
                        com.blankj.utilcode.util.SPUtils.getInstance("").put("default_temp_" + templateSheetFragment3.templateCode, "");
                    }
                    String[] strArr2 = new String[3];
                    // Deletes every row for this user and template id, whatever its calc type.
                    strArr2[0] = "userId = ? and templateId = ?";
                    strArr2[1] = UserInfoModel.getGlobalUserInfo().getUserId();
                    strArr2[2] = calcTemplateModel5.getTemplateId();
                    try {
                        NLog.e("==>CalcTemplateDBManager", "deleteHistoryByID");
                        LitePal.deleteAll(CalcTemplateModel.class, strArr2);
                    } catch (Exception e2) {
                        DataUtils.showErrorMsg(e2);
                    }
                    // The row leaves the in-memory list even if the database delete threw; later
                    // rows shift down one index, so the adapter is refreshed right after.
                    templateSheetFragment3.templates.remove(position2);
                    templateSheetFragment3.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
