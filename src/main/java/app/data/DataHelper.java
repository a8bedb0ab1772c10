/*
 * Gathers unrelated helpers in one class that implements several callback interfaces. Static
 * LitePal queries read and reset per-user formula and calculation-template rows, another static
 * method deletes emoji around a collapsed cursor, and instance methods cover device-ID lookup,
 * card shadow padding and Glide image loading. The query helpers pass exceptions to
 * DataUtils.showErrorMsg instead of rethrowing, and return null where a value is expected.
 * Instances come from getInstance, which lazily creates one shared object. queryDeviceToken needs
 * the static reportState set beforehand, and it blocks its caller while a ReportTask thread fills
 * a static result slot on BindPhoneContext.
 */
package app.data;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.widget.ImageView;

import androidx.appcompat.widget.LoginBinding;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.EmojiSpan;

import app.ads.tasks.ReportTask;
import app.core.GenericHolder;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.EventReceiver;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.luck.picture.lib.engine.ImageEngine;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;
import com.renrebex.metal.ui.part_home.model.CalcTemplateModel;

import device.IdProvider;

import text.StringChecker;

import video.ContextHolder;

import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import provider.DataProvider;

import brand.BrandHelper;

import com.trello.rxlifecycle3.android.ActivityEvent;

import account.BindPhoneContext;

import input.BatchEditor;

import token.DeviceToken;

public final class DataHelper implements EventReceiver, IdProvider, ContextHolder, DataProvider, Predicate, BrandHelper, ImageEngine {
    /**
     * Filled lazily by getInstance; go through that method so the first call creates it.
     */
    public static DataHelper sharedInstance;
    public static DataHelper backupInstance;
    /**
     * Must be assigned before queryDeviceToken runs: its service field decides whether a report is
     * sent, and that method reads the field without a null check.
     */
    public static BindPhoneContext reportState;

    /**
     * Returns the first FormulaModel matching both the user and the formula id, or null when no
     * row matches or the query throws; the error is shown, not rethrown.
     */
    public static FormulaModel findFormulaById(String userID, String formulaId) {
        FormulaModel model = null;
        try {
            NLog.e("==>FormulaDBManager", "==>findFormulaModelByID");
            String condition = "userId = ?and formulaId = ?";
            model = LitePal.where(condition, userID, formulaId).findFirst(FormulaModel.class);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return model;
    }

    /**
     * Returns the user's templates of the given calcType, newest first by createDate; on an
     * exception it returns null rather than an empty list, so callers must check.
     */
    public static List findTemplateList(String userId, String name) {
        List list = null;
        try {
            NLog.e("==>CalcTemplateDBManager", "findTemplateList");
            list = LitePal.where("userId = ? and calcType = ?", userId, name).order("createDate desc").find(CalcTemplateModel.class);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return list;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads racing on the first call from each creating one.
     */
    public static DataHelper getInstance() {
        if (DataHelper.sharedInstance == null) {
            synchronized(DataHelper.class) {
                if (DataHelper.sharedInstance == null) {
                    DataHelper.sharedInstance = new DataHelper();
                }
            }
        }
        return DataHelper.sharedInstance;
    }

    /**
     * Sets the default flag to "0" on every template of this user and calcType, saving each row
     * separately; if a save throws partway, earlier rows stay updated and later ones keep their
     * old flag.
     */
    public static void clearDefaultTemplates(String userId, String calcType) {
        try {
            NLog.e("==>CalcTemplateDBManager", "==>updateIsDefaultToZero");
            String condition = "userId = ?and calcType = ?";
            List<CalcTemplateModel> templateModels = LitePal.where(condition, userId, calcType)
                                                            .find(CalcTemplateModel.class);

            for (CalcTemplateModel temp : templateModels){
                temp.setIsDefualt("0");
                temp.save();
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * Deletes whole EmojiSpans touching a range around a collapsed cursor and returns true only
     * when at least one span was deleted, so the caller can fall back to a plain delete otherwise.
     * beforeCursorPos and afterCursorPos count chars, or code points when canUseExclusion is true;
     * null text, negative counts or a non-empty selection return false.
     */
    public static boolean deleteEmojiAtCursor(BatchEditor editor, Editable editable, int beforeCursorPos, int afterCursorPos, boolean canUseExclusion) {
        if (editable != null && beforeCursorPos >= 0 && afterCursorPos >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {

                int availableTextLength2;
                // Code-point mode: each surrogate pair counts as one step, and an unpaired
                // surrogate makes the whole call fail.
                if (canUseExclusion) {
                    int numberOfOccurrencePairs = Math.max(beforeCursorPos, 0);
                    int availableTextLength = editable.length();
                    boolean isPair = false;
                    if (selectionStart < 0 || availableTextLength < selectionStart || numberOfOccurrencePairs < 0) {
                        selectionStart = -1;
                    } else {
                        // 按码点向前移动，不成对的代理字符视为无效
                        while(numberOfOccurrencePairs != 0) {
                            // Example: text "a" plus one emoji (high and low surrogate, length 3),
                            // cursor at 3, beforeCursorPos 1: index 2 is a low surrogate, so
                            // isPair is set; index 1 is the high surrogate, so the count drops to
                            // 0 and selectionStart ends at 1.
                            --selectionStart;
                            // Running past the start is clamped to 0 between code points, but
                            // fails mid-pair because the pair would be split.
                            if (selectionStart < 0) {
                                if (isPair) {
                                    selectionStart = -1;
                                } else {
                                    selectionStart = 0;
                                }
                                break;
                            }

                            char c = editable.charAt(selectionStart);
                            if (isPair) {
                                if (!Character.isHighSurrogate(c)) {
                                    selectionStart = -1;
                                    break;
                                }
                                --numberOfOccurrencePairs;
                                isPair = false;
                            } else if (Character.isSurrogate(c)) {
                                if (Character.isHighSurrogate(c)) {
                                    selectionStart = -1;
                                    break;
                                }
                                isPair = true;
                            } else {
                                --numberOfOccurrencePairs;
                            }
                        }
                    }
                    numberOfOccurrencePairs = Math.max(afterCursorPos, 0);
                    availableTextLength2 = editable.length();
                    isPair = false;
                    if (selectionEnd < 0 || availableTextLength2 < selectionEnd || numberOfOccurrencePairs < 0) {
                        availableTextLength2 = -1;
                    }
                    else{
                        // 按码点向后移动，不成对的代理字符视为无效
                        while(true) {
                            if (numberOfOccurrencePairs == 0) {
                                availableTextLength2 = selectionEnd;
                                break;
                            }
                            // At the end of the text the end index stays at the text length,
                            // unless a high surrogate is still waiting for its low half.
                            if (selectionEnd >= availableTextLength2) {
                                if (isPair) {
                                    availableTextLength2 = -1;
                                }
                                break;
                            }
                            char c = editable.charAt(selectionEnd);
                            if (isPair) {
                                if (Character.isLowSurrogate(c)) {
                                    --numberOfOccurrencePairs;
                                    ++selectionEnd;
                                    isPair = false;
                                } else {
                                    availableTextLength2 = -1;
                                    break;
                                }
                            } else if (Character.isSurrogate(c)) {
                                if (Character.isLowSurrogate(c)) {
                                    availableTextLength2 = -1;
                                    break;
                                } else {
                                    ++selectionEnd;
                                    isPair = true;
                                }
                            } else {
                                --numberOfOccurrencePairs;
                                ++selectionEnd;
                            }
                        }
                    }
                    // A broken surrogate on either side leaves no valid range, so nothing is
                    // deleted.
                    if (selectionStart == -1 || availableTextLength2 == -1) {
                        return false;
                    }
                } else {
                    // Character mode only clamps to the text: cursor 2, before 5, after 1 in a
                    // 3-char text gives the range [0, 3].
                    selectionStart = Math.max(selectionStart - beforeCursorPos, 0);
                    availableTextLength2 = Math.min(selectionEnd + afterCursorPos, editable.length());
                }
                // The range grows to the union of every overlapping EmojiSpan so no emoji is left
                // half-deleted; with no spans the text is untouched.
                EmojiSpan[] spans = editable.getSpans(selectionStart, availableTextLength2, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int start = editable.getSpanStart(span);
                        int end = editable.getSpanEnd(span);
                        selectionStart = Math.min(start, selectionStart);
                        availableTextLength2 = Math.max(end, availableTextLength2);
                    }

                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(availableTextLength2, editable.length());
                    // The delete is wrapped in beginBatchEdit and endBatchEdit so the editor
                    // receives it as a single batched change.
                    editor.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    editor.endBatchEdit();

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onEvent(int n, Serializable serializable) {
    }

    /**
     * Reads the "device_ids_grndid" column of the first row from a device-ID content provider; a
     * null context, a null cursor or an empty result gives null, and the cursor is closed before
     * returning.
     */
    @Override
    public String getOaid(Context context) {
        String string = null;
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                string = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return string;
    }

    /**
     * Builds a DataReportRequest with bizType "1" from apdidPara's fields, starts a ReportTask
     * thread and blocks until BindPhoneContext.reportResult is filled or the wait budget runs out,
     * then maps the result into a DeviceToken. Returns null when no result is present; an
     * interrupt during the wait propagates as InterruptedException.
     */
    public DeviceToken queryDeviceToken(LoginBinding apdidPara) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        dataReportRequest.os = (String)apdidPara.b;
        dataReportRequest.rpcVersion = (String)apdidPara.g;
        dataReportRequest.bizType = "1";
        dataReportRequest.bizData = new HashMap<String, String>();
        dataReportRequest.bizData.put("apdid", (String)apdidPara.c);
        dataReportRequest.bizData.put("apdidToken", (String)apdidPara.a);
        dataReportRequest.bizData.put("umidToken", (String)apdidPara.d);
        dataReportRequest.bizData.put("dynamicKey", (String)apdidPara.e);
        dataReportRequest.deviceData = (Map<String, String>)apdidPara.f;
        BindPhoneContext context = reportState;
        // With no service, no task starts and whatever reportResult already holds is used.
        if ((DataReportService) context.service != null) {
            // Cleared first so the poll below waits for this request's result instead of seeing an
            // earlier one.
            BindPhoneContext.reportResult = null;
            new Thread(new ReportTask(context, 9, dataReportRequest)).start();
            // 每50毫秒轮询一次上报结果，直到有结果或超时
            int n = 300000;
            // n starts at 300000 and loses 50 for each 50 ms sleep, and the loop exits only once n
            // is negative, so it sleeps at most 6001 times, about 300 seconds.
            while (BindPhoneContext.reportResult == null) {
                if (n < 0) break;
                Thread.sleep(50L);
                n -= 50;
            }
        }
        DataReportResult dataReportResult = BindPhoneContext.reportResult;
        DeviceToken deviceToken = new DeviceToken();
        // These defaults remain when resultData is null.
        deviceToken.success = false;
        deviceToken.resultCode = "";
        deviceToken.apseDegrade = "";
        if (dataReportResult == null) {
            return null;
        }
        deviceToken.success = dataReportResult.success;
        deviceToken.resultCode = dataReportResult.resultCode;
        Map<String, String> resultData = dataReportResult.resultData;
        if (resultData != null) {
            deviceToken.apdid = resultData.get("apdid");
            deviceToken.apdidToken = resultData.get("apdidToken");
            deviceToken.dynamicKey = resultData.get("dynamicKey");
            deviceToken.timeInterval = resultData.get("timeInterval");
            deviceToken.webrtcUrl = resultData.get("webrtcUrl");
            deviceToken.reserved = "";
            String drmSwitch = resultData.get("drmSwitch");
            // drmSwitch is read by position: the first char fills drmSwitchPrimary and the third
            // fills drmSwitchSecondary, so "1,0" gives "1" and "0", while a two-char value sets
            // only the primary.
            if (!StringChecker.isBlank(drmSwitch)) {
                if (drmSwitch.length() > 0) {
                    deviceToken.drmSwitchPrimary = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    deviceToken.drmSwitchSecondary = "" + drmSwitch.charAt(2);
                }
            }
            // apseDegrade keeps its "" default unless the key is present.
            if (resultData.containsKey("apse_degrade")) {
                deviceToken.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return deviceToken;
    }

    /**
     * Expects an AssetFileDescriptor; passing its start offset and length limits the retriever to
     * that asset's bytes within the underlying file.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        object = (AssetFileDescriptor)object;
        mediaMetadataRetriever.setDataSource(((AssetFileDescriptor)object).getFileDescriptor(), ((AssetFileDescriptor)object).getStartOffset(), ((AssetFileDescriptor)object).getLength());
    }

    @Override
    public Object newEmptyList() {
        return new ArrayList<Object>();
    }

    /**
     * Syncs the card's RoundRectDrawable with the given elevation and the card's compat-padding
     * and corner-overlap flags, then sets the holder's shadow padding. The drawable is reset and
     * invalidated only when one of those three values changed, so repeated calls with the same
     * values cause no redraw.
     */
    public void applyCardRadius(float elevation, GenericHolder genericHolder) {
        CardView cardView = (CardView)genericHolder.target;
        Object object = (n.RoundRectDrawable)genericHolder.owner;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if ((elevation != ((n.RoundRectDrawable) object).elevation || ((n.RoundRectDrawable) object).useCompatPadding != useCompatPadding || ((n.RoundRectDrawable) object).preventCornerOverlap != preventCornerOverlap)) {
            ((n.RoundRectDrawable) object).elevation = elevation;
            ((n.RoundRectDrawable) object).useCompatPadding = useCompatPadding;
            ((n.RoundRectDrawable) object).preventCornerOverlap = preventCornerOverlap;
            ((n.RoundRectDrawable) object).setBackground(null);
            ((Drawable) object).invalidateSelf();
        }
        // Without compat padding the shadow takes no space, so all padding is zero.
        if (!cardView.getUseCompatPadding()) {
            genericHolder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        object = (n.RoundRectDrawable)genericHolder.owner;
        elevation = ((n.RoundRectDrawable) object).elevation;
        float cornerRadius = ((n.RoundRectDrawable) object).radius;
        // Rounded up to whole pixels, e.g. a computed 4.2 becomes 5, so the padding is never
        // smaller than the computed shadow size.
        int horizontalPadding = (int)Math.ceil(n.CardShadowPadding.horizontal(elevation, cornerRadius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int)Math.ceil(n.CardShadowPadding.vertical(elevation, cornerRadius, cardView.getPreventCornerOverlap()));
        genericHolder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Passes only the DESTROY lifecycle event; a null argument would throw.
     */
    @Override
    public boolean test(Object object) {
        return object.equals(ActivityEvent.DESTROY);
    }

    /** PictureSelector's image engine: pictures are loaded with Glide. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode at maxWidth by maxHeight instead of the view's measured
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers and grid cells are both center-cropped to fill their view.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses the loads of the Glide request manager bound to this context; resumeRequests
        // restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
