/*
 * Runs a second feedback screen with a content box, an optional phone field and a single image
 * path, and posts them as a multipart request. onCreate checks the layout and stores the views in
 * a LuckPhotoUtil used as the binding. loadData builds a second LuckPhotoUtil as fileHelper, with
 * a provider authority and a storage directory, plus a HolderAdapter and a loading helper that
 * both point back at this activity. onRequestPermissionsResult relies on loadingHelper and
 * fileHelper from loadData, and onDestroy clears the activity references that fileHelper and
 * dialogHelper hold. submitFeedback builds the image parts with buildImageParts and sends them
 * together with the content and phone.
 */
package com.renrebex.metal.ui.part_my;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.MultiTextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.drarania.common.customView.RoundedImageView;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.R;
import com.renrebex.metal.model.request.ReqFeedback;
import com.renrebex.metal.ui.base.BaseActivity;

import app.ui.calc.ActionCallback;
import app.ui.dialog.TimedDialog;
import loading.BindPhoneContext;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import observer.ResponseObserver;
import okhttp3.MultipartBody;
import app.callback.IndexedListener;
import schedulers.RxSchedulers;
import app.core2.HolderAdapter;
import util.LuckPhotoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@Route(path = "/app/my/FeedbackNewActivity")
public class FeedbackNewActivity extends BaseActivity {
    /**
     * Same class as fileHelper, but here its fields hold the screen's views; onCreate shows which
     * view goes into which field.
     */
    public LuckPhotoUtil binding;

    // File 类
    public LuckPhotoUtil fileHelper;

    // 弹框类
    public HolderAdapter dialogHelper;
    public BindPhoneContext loadingHelper;
    public TimedDialog photoPicker;

    public String imagePath; // 图片路径
    public String contactText = "";
    public int imageCount = 0;

    /**
     * 构建上传的图片，没有图片时使用应用files目录下的空白图片
     */
    public final ArrayList buildImageParts(String imagePath) {
        // A non-empty path becomes a single files part named after the file and sent with the JPEG
        // content type.
        ArrayList parts = new ArrayList<>();
        if (!DataUtils.stringIsEmpty(imagePath)) {
            File file = new File(imagePath);
            MediaType mediaType = null;
            try {
                mediaType = MediaType.get("image/jpeg");
            } catch (IllegalArgumentException ignore) {

            }
            RequestBody requestBody = RequestBody.create(mediaType, file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        } else {
            //获取应用的files/ 目录
            String path = getBaseContext().getExternalFilesDir("").toString();
            //得到file对象
            File fileDir = new File(path);
            // blank.jpg is rewritten on every call with an empty path, so the upload always
            // carries one files part; an empty path yields one part named blank.jpg.
            File fileSmall = new File(fileDir, "blank.jpg");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blank);
            //把白块图片写入存储设备
            try (FileOutputStream out = new FileOutputStream(fileSmall)) {
                //把bitmap写入文件.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (Exception e) {
                // Write errors go to DataUtils.showErrorMsg, and the part is still built from
                // whatever file is at that path.
                DataUtils.showErrorMsg(e);
            }

            MediaType mediaType = null;
            try {
                mediaType = MediaType.get("image/jpeg");
            } catch (IllegalArgumentException ignore) {

            }

            RequestBody requestBody = RequestBody.create(mediaType, fileSmall);
            parts.add(MultipartBody.Part.createFormData("files", fileSmall.getName(), requestBody));
        }
        return parts;
    }

    /**
     * 提交反馈
     * 上传反馈信息
     */
    public final void submitFeedback(String filePath) {
        // Reading the fields, building the parts and starting the call all sit in one try. An
        // exception before subscribe is reported through DataUtils.showErrorMsg, and no request is
        // made.
        try {
            //初始化对象
            ReqFeedback mFeedback = new ReqFeedback();
            mFeedback.setContent(((EditText) binding.content).getText().toString());
            // The phone is copied only when the field has text; otherwise setPhone is never
            // called, and getPhone returns whatever the new ReqFeedback already held.
            if (!((EditText) binding.phone).getText().toString().isEmpty()) {
                mFeedback.setPhone(((EditText) binding.phone).getText().toString());
            }
            // 构建图片
            ArrayList parts = buildImageParts(filePath);
            // 上传反馈
            ActionCallback dialogObserver = new ActionCallback(2, this);
            // The call is composed with the shared RxSchedulers transformer, and its result goes
            // to a ResponseObserver that wraps an ActionCallback for this activity.
            com.bumptech.glide.ApiServices.apiPostService().feedbackByFiles(parts,
                    mFeedback.getContent(), mFeedback.getPhone()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver(dialogObserver, 0));
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_feedback_new, null, false);
        // Uses the same checked lookup chain as the other screens: id tracks the view being
        // checked, so the exception names the first missing one. rl_fb_content, titleLayout,
        // tv_fb_content01 and tv_fb_phone01 are only required to exist and are not kept.
        int id = R.id.et_fb_content;
        EditText etFbContent = (EditText) ViewLookup.findChildViewById(id, view);
        if (etFbContent != null) {
            id = R.id.et_fb_phone;
            EditText etFbPhone = (EditText) ViewLookup.findChildViewById(id, view);
            if (etFbPhone != null) {
                id = R.id.iv_fb_back;
                ImageView ivFbBack = (ImageView) ViewLookup.findChildViewById(id, view);
                if (ivFbBack != null) {
                    id = R.id.iv_fb_photo;
                    RoundedImageView ivFbPhoto = (RoundedImageView) ViewLookup.findChildViewById(id, view);
                    if (ivFbPhoto != null) {
                        id = R.id.iv_fb_photo_delete;
                        ImageView ivFbPhotoDelete = (ImageView) ViewLookup.findChildViewById(id, view);
                        if (ivFbPhotoDelete != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            id = R.id.rl_fb_content;
                            if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                id = R.id.rl_fb_photo;
                                RelativeLayout rlFbPhoto = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                if (rlFbPhoto != null) {
                                    id = R.id.rl_fb_photoEmpty;
                                    RelativeLayout rlFbPhotoEmpty = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                    if (rlFbPhotoEmpty != null) {
                                        id = R.id.titleLayout;
                                        if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                            id = R.id.tv_fb_content01;
                                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                id = R.id.tv_fb_number;
                                                TextView tvFbNumber = (TextView) ViewLookup.findChildViewById(id, view);
                                                if (tvFbNumber != null) {
                                                    id = R.id.tv_fb_phone01;
                                                    if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                        id = R.id.tv_fb_submit;
                                                        TextView tvFbSubmit = (TextView) ViewLookup.findChildViewById(id, view);
                                                        if (tvFbSubmit != null) {
                                                            // The back icon goes into authority, the photo into
                                                            // host, the delete icon into directory and the
                                                            // submit text into listener; initListeners reads
                                                            // these same fields.
                                                            LuckPhotoUtil views = new LuckPhotoUtil();
                                                            views.content = etFbContent;
                                                            views.phone = etFbPhone;
                                                            views.authority = ivFbBack;
                                                            views.host = ivFbPhoto;
                                                            views.directory = ivFbPhotoDelete;
                                                            views.photoLayout = rlFbPhoto;
                                                            views.photoEmptyLayout = rlFbPhotoEmpty;
                                                            views.numberView = tvFbNumber;
                                                            views.listener = tvFbSubmit;
                                                            binding = views;
                                                            setContentView(root);
                                                            setupCommonViews();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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
    public final void onDestroy() {
        super.onDestroy();
        // loadData set fileHelper.host and dialogHelper.target to this activity and
        // fileHelper.listener to a callback built with it. Clearing them leaves the helpers
        // holding no reference to the destroyed screen, and the null checks cover the case where
        // loadData never ran.
        if (fileHelper != null) {
            // 取消监听
            if (fileHelper.listener != null) {
                fileHelper.listener = null;
            }
            fileHelper.host = null;
        }
        if (dialogHelper != null) {
            dialogHelper.target = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 隐藏progress
        try {
            Dialog dialog = (Dialog) loadingHelper.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        // 权限申请回调
        if (requestCode == 1000) {
            try {
                fileHelper.initDirectory();
                fileHelper.refreshPhoto();
            } catch (Exception e) {
                DataUtils.showErrorMsg(e);
            }
        }
    }

    @Override
    public final void loadData() {
        // content and phone start as empty strings and host is this activity; authority and
        // directory are filled in by the try block below.
        LuckPhotoUtil photoUtil = new LuckPhotoUtil();
        photoUtil.content = "";
        photoUtil.phone = "";
        photoUtil.authority = "";
        photoUtil.host = this;
        try {
            Object[] logArgs = new Object[1];
            // The authority is the package name plus .fileProvider; for example, package a.b gives
            // a.b.fileProvider.
            String authority = getPackageName() + ".fileProvider";
            photoUtil.authority = authority;
            logArgs[0] = "authority: " + authority;
            NLog.d("==>LuckPhotoUtil", logArgs);
            // The folder lives under the app-specific external files directory and is created on
            // demand. A failed mkdirs is only logged, so later file work may find no folder.
            File dir = new File(getExternalFilesDir(null), "time_Calculator");
            photoUtil.directory = dir;
            if (!dir.exists()) {
                NLog.e("==>dir.exists", "time_Calculator\u6587\u4ef6\u5939\u4e0d\u5b58\u5728");
                if (!dir.mkdirs()) {
                    NLog.e("==>mkdirs", "time_Calculator\u6587\u4ef6\u5939\u521b\u5efa\u5931\u8d25");
                } else {
                    NLog.d("==>mkdirs", "time_Calculator\u6587\u4ef6\u5939\u521b\u5efa\u6210\u529f: " + dir.getPath());
                }
            }
            NLog.d("==>mkdirs", "pipe\u6587\u4ef6\u5939\u5730\u5740: " + dir.getPath());
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        // fileHelper is assigned even if the try block failed part way, so some of its fields may
        // keep the values set above.
        fileHelper = photoUtil;
        photoUtil.listener = new IndexedListener(24, this);
        // list
        HolderAdapter holderAdapter = new HolderAdapter(3);
        holderAdapter.target = this;
        dialogHelper = holderAdapter;
        // The loading helper starts with no dialog, which the null check in
        // onRequestPermissionsResult allows for.
        BindPhoneContext bindPhoneContext = new BindPhoneContext(10, false);
        bindPhoneContext.dialog = null;
        bindPhoneContext.activity = this;
        loadingHelper = bindPhoneContext;
    }

    @Override
    public final void initListeners() {
        ((ImageView) binding.authority).setOnClickListener(new androidx.appcompat.app.FeedbackClickListener(6, this));
        ((RelativeLayout) binding.photoEmptyLayout).setOnClickListener(new androidx.appcompat.app.FeedbackClickListener(6, this));
        ((ImageView) binding.directory).setOnClickListener(new androidx.appcompat.app.FeedbackClickListener(6, this));
        ((TextView) binding.listener).setOnClickListener(new androidx.appcompat.app.FeedbackClickListener(6, this));
        ((EditText) binding.content).addTextChangedListener(new MultiTextWatcher(4, this));
    }

    @Override
    public final void initViews() {
        //隐藏缩略图
        ((RelativeLayout) binding.photoLayout).setVisibility(View.GONE);
    }
}
