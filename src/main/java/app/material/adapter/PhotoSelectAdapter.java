/*
 * Grid adapter for the feedback screen's photo slots. Each slot holds either a photo or an empty
 * placeholder. getView reuses the row view, rebinds the delete and slot click listeners with the
 * current position, and loads the picture from one of two sources. The source is an in-memory
 * Bitmap or an http path. The photos list and activity must be set before the grid asks for views.
 */
package app.material.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrebex.metal.R;
import com.renrebex.metal.model.PhotoSelectModel;
import com.renrebex.metal.ui.part_my.FeedbackActivity;

import java.util.ArrayList;

import app.compat.AppHelper;
import app.listeners.MultiClickListener;
import app.ui.RoundedCropTransform;

public final class PhotoSelectAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount is 0 and getItem returns null.
     */
    public ArrayList photos;
    public PhotoSelectListener photoSelectListener;
    public FeedbackActivity activity;

    @Override
    public final int getCount() {
        ArrayList photos = this.photos;
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    @Override
    public final Object getItem(int i) {
        ArrayList photos = this.photos;
        if (photos == null) {
            return null;
        }
        return (PhotoSelectModel) photos.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across removals.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        FeedbackActivity activity = this.activity;
        if (view == null) {
            view = View.inflate(activity, R.layout.adapter_photo_select, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_photo_delete);
        // Listeners are replaced on every bind so a recycled view always carries its current
        // position.
        imageView2.setOnClickListener(new PhotoDeleteClickListener(this, i));
        view.setOnClickListener(new MultiClickListener(this, i));
        PhotoSelectModel photoSelectModel = (PhotoSelectModel) this.photos.get(i);
        // A slot without a photo hides both images, leaving only the placeholder layout.
        if (photoSelectModel.isHavePhoto()) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            if (photoSelectModel.getPhoto() != null) {
                RequestManager glide = Glide.with(activity);
                Bitmap bitmap = photoSelectModel.getPhoto();
                // A bitmap already in memory is loaded with disk caching off, so it is not written
                // to Glide's disk cache.
                RequestBuilder<Drawable> requestBuilder = glide.as(Drawable.class).load(bitmap);
                DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
                requestBuilder.apply(new RequestOptions().diskCacheStrategy(diskCacheStrategy)).into(imageView);
            } else if (photoSelectModel.getPhotoPath().startsWith("http")) {
                RequestBuilder<Drawable> loadOptions = Glide.with(activity).load(photoSelectModel.getPhotoPath());
                float oldRadius = RoundedCropTransform.radius;
                int radius = AppHelper.getDimensionPixelSize(R.dimen.style_radius);
                RoundedCropTransform transform = new RoundedCropTransform();
                // radius is a static field, so it is set before the load and applies to every
                // RoundedCropTransform instance.
                RoundedCropTransform.radius = radius;
                loadOptions.transform(transform).into(imageView);
            } else {
                // A slot marked as having a photo but with neither a bitmap nor an http path shows
                // no image, which also clears any picture left on a recycled view.
                imageView.setImageBitmap(null);
            }
        } else {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
        }
        return view;
    }

    public void setOnPhotoSelectListener(PhotoSelectListener listener) {
        this.photoSelectListener = listener;
    }
}
