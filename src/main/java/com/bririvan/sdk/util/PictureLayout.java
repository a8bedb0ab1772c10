/*
 * Wraps Glide requests for the SDK: preloading a URL into cache, loading a URL into an ImageView
 * as is, with rounded corners or as a circle, loading a bundled resource or the animated shake
 * image, and clearing Glide's memory cache. Every request goes through the application context, so
 * its lifecycle follows the application rather than a calling Activity. The URL loaders report
 * results through ImageCallback, whose return value also decides whether Glide sets the image
 * itself. The other methods only log failures. Each method catches Throwable, so no exception
 * reaches the caller.
 */
package com.bririvan.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.core.SdkConfig;
import com.bririvan.sdk.platform.utils.OpenUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class PictureLayout {
    /**
     * 图片预加载
     *
     * @param context  context
     * @param imageUrl 图片地址
     */
    public static void preloadImage(Context context, String imageUrl) {
        // A failure here is only logged; the caller is never told that the preload did not happen.
        try {
            RequestOptions options = new RequestOptions().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext()).load(imageUrl).apply(options);
            // The image is fetched without a target. DiskCacheStrategy.ALL keeps the source data
            // on disk, so later loads of the same URL, including the rounded and circle variants,
            // can decode from disk instead of downloading again.
            builder.preload();
        } catch (Throwable e) {
            SdkLog.logError("图片预加载异常 : " + e + " , ImageUrl : " + imageUrl);
        }
    }
    /**
     * 图片加载
     *
     * @param context  context
     * @param imageUrl 图片地址
     * @param imageView 显示图片的imageView
     * @param callback 图片加载成功失败的回调
     */
    public static void loadImage(Context context, String imageUrl, final ImageView imageView, final ImageCallback callback) {
        try {
            RequestOptions options = new RequestOptions()
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            // The listener's boolean return matters. If callback.onSuccess returns true, Glide
            // treats the result as consumed and does not put the drawable into imageView. If it
            // returns false, Glide sets it. The same applies to onFailed and Glide's own failure
            // handling.
            Glide.with(context.getApplicationContext()).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The callback receives the GlideException's text, not the exception object.
                    return callback.onFailed(e.toString());
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onSuccess();
                }
            }).into(imageView);
        } catch (Throwable e) {
            // Exceptions thrown while building the request reach the caller through the same
            // onFailed, so there is one error channel. The return value is ignored here.
            callback.onFailed("图片加载异常 : " + e + " , ImageUrl : " + imageUrl);
        }
    }

    /**
     * 图片加载（圆角）
     *
     * @param context  context
     * @param imageUrl 图片地址
     * @param imageView 显示图片的imageView
     * @param callback 图片加载成功失败的回调
     */
    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView, ImageCallback callback) {
        // The radius is fixed at 6. loadRoundedCorners passes it through OpenUtils.dp2px before
        // use.
        loadRoundedCorners(context, imageUrl, imageView, 6, callback);
    }

    /**
     * 清理Glide内存缓存
     * @param context 上下文
     */
    public static void clearMemoryCache(Context context) {
        try {
            Glide glide = Glide.get(context.getApplicationContext());
            // Glide requires clearMemory on the main thread. Called from another thread, it
            // throws, and that is only logged here. clearMemoryCacheOnUiThread supplies the right
            // thread.
            glide.clearMemory();
        } catch (Throwable e) {
            SdkLog.logError("Glide清理内存缓存出现异常: " + e);
        }
    }

    /**
     * 加载本地资源图
     *
     * @param context    context
     * @param drawableId 图片资源ID
     * @param imageView  显示图片的imageView
     */
    public static void loadResourceImage(Context context, int drawableId, ImageView imageView) {
        try {
            RequestOptions options = new RequestOptions()
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loads the drawable resource by id. There is no callback, so a failure only appears
            // in the log.
            Glide.with(context.getApplicationContext()).as(Drawable.class).load(drawableId).apply(options).into(imageView);
        } catch (Throwable e) {
            SdkLog.logError("图片加载异常 : " + e + " , ImageResourceId : " + drawableId);
        }
    }

    /**
     * 加载圆角图
     *
     * @param context  context
     * @param imageUrl 图片地址
     * @param imageView 显示图片的imageView
     * @param radius   圆角半径
     * @param callback 图片加载成功失败的回调
     */
    public static void loadRoundedCorners(Context context, String imageUrl, final ImageView imageView, int radius, final ImageCallback callback) {
        try {
            // The parameter is reassigned so that dp2px and Glide.with both use the application
            // context.
            context = context.getApplicationContext();
            // Priority.HIGH lets this request be scheduled ahead of the normal-priority requests
            // made elsewhere in this class.
            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            // The transformations apply in order: CenterCrop first fits the bitmap to the view,
            // then RoundedCorners cuts the corners. In the reverse order the crop could trim the
            // rounded corners away.
            options = options.transform(new MultiTransformation<>(
                    new CenterCrop(), new RoundedCorners(OpenUtils.dp2px(context, radius))));
            Glide.with(context).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return callback.onFailed(e.toString());
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onSuccess();
                }
            }).into(imageView);
        } catch (Throwable e) {
            callback.onFailed("加载圆角图片异常 : " + e + " , ImagePath : " + imageUrl);
        }
    }

    /**
     * 加载圆形图
     *
     * @param context  context
     * @param imageUrl 图片地址
     * @param imageView 显示图片的imageView
     * @param callback 图片加载成功失败的回调
     */
    public static void loadCircleImage(Context context, String imageUrl, final ImageView imageView, final ImageCallback callback) {
        try {
            // RequestOptions keeps one transformation per resource class, so circleCrop, set last,
            // replaces centerCrop and is what shapes the image.
            RequestOptions options = new RequestOptions()
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .circleCrop();
            Glide.with(context.getApplicationContext()).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return callback.onFailed(e.toString());
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onSuccess();
                }
            }).into(imageView);
        } catch (Throwable e) {
            callback.onFailed("加载圆形图片异常 : " + e + " , ImagePath : " + imageUrl);
        }
    }

    /**
     * 加载摇一摇图片
     *
     * @param context   上下文
     * @param imageView imageView
     */
    public static void loadShakeImage(Context context, final ImageView imageView) {
        try {
            // A null context or view loads nothing and only logs.
            if (context != null && imageView != null) {
                // Placeholder, error and fallback all use the same static image. The view shows it
                // while loading, on failure, and when the model is null.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.dm_ads_img_shake)
                        .error(R.drawable.dm_ads_img_shake)
                        .fallback(R.drawable.dm_ads_img_shake)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The request is typed to GifDrawable rather than Drawable, unlike the other loaders.
                Glide.with(context.getApplicationContext())
                        .asGif().load(R.drawable.dm_ads_shake_gif)
                        .apply(options).into(imageView);
            } else {
                SdkLog.logError("加载摇一摇动图失败,ImageView为空");
            }
        } catch (Throwable e) {
            SdkLog.logError("加载摇一摇动图异常 : " + e);
        }
    }

    /**
     * 切换到主线程清理Glide内存缓存
     *
     * @param context 上下文
     */
    public static void clearMemoryCacheOnUiThread(final Context context) {
        // A null context is ignored without logging.
        if (context != null) {
            try {
                final Runnable clearTask = () -> clearMemoryCache(context);
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(clearTask);
                } else if (SdkConfig.getMainHandler() != null) {
                    // Handler.post always queues the task, even when called from the handler's own
                    // thread.
                    SdkConfig.getMainHandler().post(clearTask);
                } else {
                    // When neither route exists, the cache is not cleared and only a log call
                    // records it.
                    SdkLog.logError("Glide清理内存缓存失败,无法切换主线程");
                }
            } catch (Throwable e) {
                SdkLog.logError("Glide清理内存缓存异常: " + e);
            }
        }
    }

    /**
     * 图片加载成功失败的回调
     */
    public interface ImageCallback {
        /**
         * 图片加载失败的回调
         *
         * @param errorMessage 错误信息
         * @return true：图片加载回调已消费，false：图片加载回调未消费
         */
        boolean onFailed(String errorMessage);

        /**
         * 图片加载成功的回调
         *
         * @return true：图片加载回调已消费，false：图片加载回调未消费
         */
        boolean onSuccess();
    }
}
