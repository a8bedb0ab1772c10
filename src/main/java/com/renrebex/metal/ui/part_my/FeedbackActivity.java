/*
 * Runs a feedback screen where the user writes text and contact details and picks images from the
 * gallery, then turns the chosen images into multipart upload parts. onCreate inflates and checks
 * the layout and builds the binding. initViews seeds the shared photo list and attaches the grid
 * adapter. initListeners wires the text watcher, the adapter's photo callback and the submit
 * click; it reads photoAdapter, so it must run after initViews. The static helpers request storage
 * permission, show a denial dialog and open the picker, using the selected state of llPermission
 * as a flag that the dialog sets and the picker clears.
 */
package com.renrebex.metal.ui.part_my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.MultiTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;
import com.renrebex.metal.model.PhotoSelectModel;
import com.renrebex.metal.ui.base.BaseActivity;

import app.material.adapter.PhotoSelectAdapter;
import app.ui.dialog.DialogConstants;
import app.ui.dialog.OkCancelDialog;
import app.listeners.MultiClickListener;
import app.listeners.PermissionListener;
import app.listeners.PhotoListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import permission.PermissionRequest;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import app.compat.PermissionRequests;
import app.compat.AppUtils;
import router.ARouterHelper;
import views.FeedbackBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/app/my/FeedbackActivity")
public class FeedbackActivity extends BaseActivity {
    public FeedbackBinding binding;
    /**
     * Grid height in pixels, read from R.dimen.photo_height in initViews.
     */
    public float photoHeight;
    public PhotoSelectAdapter photoAdapter;

    // 图片选择
    public final ArrayList<PhotoSelectModel> photos = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Every lookup below must succeed before the binding is built. id always holds the ID
        // being checked, so when a check fails the code falls through and the exception names that
        // view; for example, a layout without tv_title reports tv_title. iv_back, iv_save_color,
        // titleLayout and tv_title are only required to exist and are not kept.
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        int id = R.id.et_contact;
        EditText etContact = (EditText) ViewLookup.findChildViewById(id, view);
        if (etContact != null) {
            id = R.id.et_content;
            EditText etContent = (EditText) ViewLookup.findChildViewById(id, view);
            if (etContent != null) {
                id = R.id.gv_photo;
                GridView gvPhoto = (GridView) ViewLookup.findChildViewById(id, view);
                if (gvPhoto != null) {
                    id = R.id.iv_back;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.iv_save_color;
                        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.ll_permission;
                            LinearLayout llPermission = (LinearLayout) ViewLookup.findChildViewById(id, view);
                            if (llPermission != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.rl_submit;
                                RelativeLayout rlSubmit = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                if (rlSubmit != null) {
                                    id = R.id.titleLayout;
                                    if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                        id = R.id.tv_permission;
                                        TextView tvPermission = (TextView) ViewLookup.findChildViewById(id, view);
                                        if (tvPermission != null) {
                                            id = R.id.tv_title;
                                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                binding = new FeedbackBinding(root, etContact, etContent, gvPhoto,
                                                        llPermission, rlSubmit, tvPermission);
                                                setContentView(root);
                                                setupCommonViews();
                                                // 权限提示下移到状态栏以下
                                                int statusBarHeight = AppUtils.getStatusBarHeight(this);
                                                // EdgeToEdge lets content draw under the status bar,
                                                // so the permission hint's top margin is set to the
                                                // status bar height in pixels. The cast requires
                                                // tvPermission's layout params to be LinearLayout
                                                // params.
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((TextView) binding.tvPermission)
                                                        .getLayoutParams();
                                                layoutParams.topMargin = statusBarHeight;
                                                ((TextView) binding.tvPermission).setLayoutParams(layoutParams);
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
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // A model with ID 0 is added before the adapter is created, so the list is never empty
        // when the adapter first sees it. openPhotoPicker counts this entry too, so with only this
        // entry it allows 10 - 1 = 9 picks.
        PhotoSelectModel model = new PhotoSelectModel();
        model.setId(0);
        photos.add(model);
        PhotoSelectAdapter photoSelectAdapter = new PhotoSelectAdapter();
        photoSelectAdapter.activity = this;
        // The adapter holds the same list object as photos, so entries added or removed through
        // either reference are seen by both.
        photoSelectAdapter.photos = photos;
        photoAdapter = photoSelectAdapter;
        ((GridView) binding.gvPhoto).setAdapter(photoSelectAdapter);
        // 设置photo高度
        LinearLayout.LayoutParams photoParams = (LinearLayout.LayoutParams) ((GridView) binding.gvPhoto).getLayoutParams();
        photoHeight = getResources().getDimension(R.dimen.photo_height);
        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 104.5 becomes 104.
        photoParams.height = (int) photoHeight;
        ((GridView) binding.gvPhoto).setLayoutParams(photoParams);
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initListeners() {
        ((EditText) binding.etContent).addTextChangedListener(new MultiTextWatcher(3, this));
        // 缩略图
        photoAdapter.setOnPhotoSelectListener(new PhotoListener(this, 3));
        ((RelativeLayout) binding.rlSubmit).setOnClickListener(new MultiClickListener(0, this));
    }

    /**
     * Adds one form-data part named files for each model whose isHavePhoto is true, using the
     * file's own name as the file name; models without a photo are skipped.
     */
    public final ArrayList buildPhotoParts(ArrayList<PhotoSelectModel> photos) {
        ArrayList parts = new ArrayList<>();
        for (PhotoSelectModel photo: photos) {
            if (photo.isHavePhoto()) {
                File file = new File(photo.getPhotoPath());
                MediaType mediaType = null;
                // MediaType.get throws IllegalArgumentException only for a malformed type string;
                // this literal parses, so mediaType is set.
                try {
                    mediaType = MediaType.get("image/jpeg");
                } catch (IllegalArgumentException ignore) {

                }
                RequestBody requestBody = RequestBody.create(mediaType, file);
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
            }
        }
        // When no photo was chosen, the upload still gets one files part. The blank drawable is
        // written as a quality-100 JPEG to blank.jpg in the app's external files directory,
        // replacing any earlier copy, and that file is sent. For example, a list holding only
        // entries without photos yields exactly one part named blank.jpg.
        if (parts.isEmpty()) {
            String path = getBaseContext().getExternalFilesDir("").toString();
            File fileDir = new File(path);
            File fileSmall = new File(fileDir, "blank.jpg");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blank);
            //把白块图片写入存储设备
            try (FileOutputStream out = new FileOutputStream(fileSmall)) {
                //把bitmap写入文件.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (IOException e) {
                // A write failure is only printed, and the part below is still built from whatever
                // file is at that path.
                e.printStackTrace();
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
     * 弹出权限拒绝提示
     */
    public static void showPermissionDialog(FeedbackActivity activity) {
        // A selected llPermission means the dialog was already shown. Returning here keeps
        // repeated denials from stacking dialogs until openPhotoPicker clears the flag.
        if (((LinearLayout) activity.binding.llPermission).isSelected()) {
            return;
        }
        ((LinearLayout) activity.binding.llPermission).setSelected(true);

        String msg = "没有访问相册的权限，请在应用的权限管理中开启";
        String confirm = "去开启";
        OkCancelDialog permissionDeniedDialog = new OkCancelDialog(activity, msg, "");
        if (!TextUtils.isEmpty(confirm)) {
            permissionDeniedDialog.confirmText = confirm;
        }
        permissionDeniedDialog.setOnConfirmListener(new PermissionListener(activity, 0));
        permissionDeniedDialog.show();
    }

    /**
     * 打开照片选择，并注册选择结果回调
     */
    public static void openPhotoPicker(FeedbackActivity activity) {
        // 隐藏权限
        ((LinearLayout) activity.binding.llPermission).setVisibility(View.GONE);
        ((LinearLayout) activity.binding.llPermission).setSelected(false);

        //设置选择的数量
        int maxSelectNum = 10 - activity.photos.size();
        // At most 10 entries in total: the limit is 10 minus the entries already in photos, e.g. 3
        // entries allow 7 more. The picked photos are compressed before they are handed back.
        PictureSelectionModel selectionModel = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        // The image engine, compression engine, selection limit and preview zoom are all set on
        // the model before forResult launches the gallery. Results come back through a
        // PhotoListener built for this activity.
        selectionModel.setImageEngine(DialogConstants.instance);
        selectionModel.setMaxSelectNum(maxSelectNum);
        selectionModel.setCompressEngine(new ARouterHelper());
        selectionModel.isPreviewZoomEffect(true);
        selectionModel.forResult(new PhotoListener(activity, 2));
    }

    /**
     * 申请相册权限
     */
    public static void requestStoragePermission(FeedbackActivity activity) {
        // Below API level 29 (Android 10), both write and read external storage are requested;
        // from 29 on, only read is requested. Each branch passes its own integers to
        // PermissionListener and PhotoListener, and both use the same white background and black
        // text colors for the request UI.
        if (Build.VERSION.SDK_INT < 29) {
            PermissionRequest request = PermissionRequests.init(activity)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            request.listener = new PermissionListener(activity, 1);
            request.background = R.color.white;
            request.textColor = R.color.primary_black;
            request.start(new PhotoListener(activity, 0));
            return;
        }
        PermissionRequest request = PermissionRequests.init(activity).permissions("android.permission.READ_EXTERNAL_STORAGE");
        request.listener = new PermissionListener(activity, 2);
        request.background = R.color.white;
        request.textColor = R.color.primary_black;
        request.start(new PhotoListener(activity, 1));
    }
}
