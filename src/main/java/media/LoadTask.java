/*
 * Runs a media read on PictureThreadUtils' background worker and hands the result back through a
 * callback. kind 0 reads an image's size, and any other value reads video metadata. onSuccess
 * casts the result to MediaInfo, cancels this task and passes the result on. The callback must be
 * an ImageInfoCallback for kind 0 and a VideoInfoCallback otherwise, or the cast throws.
 */
package media;

import android.content.Context;

import app.util.MediaUtils;

import callback.Consumer;

import image.ImageInfoCallback;


import com.luck.picture.lib.thread.PictureThreadUtils;

import video.VideoInfoCallback;

/**
 * 耗时操作(读取图片文件size或视频文件meta)
 *
 */
public final class LoadTask extends PictureThreadUtils.SimpleTask {
    public final Context context;
    public final String path;
    public final Consumer callback;
    public final int kind;

    public LoadTask(Context context, String path, Consumer callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        // Any kind other than 0, including negative values, is treated as video.
        switch (kind) {
            case 0:
                return MediaUtils.readImageSize(context, path);
            default:
                return MediaUtils.readVideoMetadata(context, path);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (kind) {
            case 0: {
                MediaInfo info = (MediaInfo) data;
                PictureThreadUtils.cancel(this);
                ((ImageInfoCallback) callback).accept(info);
                return;
            }
            default: {
                MediaInfo info = (MediaInfo) data;
                PictureThreadUtils.cancel(this);
                ((VideoInfoCallback) callback).accept(info);
                return;
            }
        }
    }
}
