/*
 * Static helpers around local media and MediaStore: building ContentResolver query bundles,
 * reading duration or size of audio, video and image files, resolving MIME types and content URIs,
 * and scanning one directory into LocalMedia entries that getMediaFolder wraps as a
 * LocalMediaFolder. listMediaFiles relies on getMimeType and the three metadata readers, and
 * filters by the picker's shared SelectionConfig. The remaining helpers stand alone: duration and
 * stack-trace formatting, an easing curve, reward message text, a VIP or reward access check read
 * from preferences, and a URI query parser.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.PreferencesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.renrebex.metal.App;
import com.renrebex.metal.model.UserInfoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import callbacks.ContextUtil;
import media.MediaComparator;
import enums.EnumOrdinals;
import filters.MediaFileFilter;
import format.MessageFormat;
import media.MediaInfo;
import mime.MimeTypes;
import com.luck.picture.lib.utils.ValueOf;
import picker.IndexedListener;
import picker.SelectionConfig;
import report.ErrorReporter;
import com.luck.picture.lib.basic.PictureContentResolver;
import tasks.QueuedTask;
import tasks.WorkQueue;

public abstract class MediaUtils implements ContextUtil{

      /**
       * Pads the label to 22 characters so task names line up in a column after the queue name;
       * the string is built even when FINE is not logged.
       */
      public final static void logFormatted(Logger logger, QueuedTask task, WorkQueue queue,
                                            String label) {
          logger.fine(queue.name + " " + String.format("%-22s", label) + ": " + task.name);
    }

    /**
     * 创建一个查询参数Bundle（适用于API 26及以上）
     *
     * @param selection     查询条件（SQL WHERE子句，不含"WHERE"关键字）
     * @param selectionArgs 条件参数（替换SQL中的?占位符）
     * @param limit         限制返回的结果数量
     * @param offset        起始位置（用于分页）
     * @param orderby       排序字段（SQL ORDER BY子句，不含"ORDER BY"关键字）
     * @return 包含查询参数的Bundle
     */
    public static Bundle buildQueryBundle(String selection, String[] selectionArgs,
                                           int limit, int offset, String orderby) {
        // Never null; keys are written only from API 26 on, and a null selection or order is
        // stored as null.
        Bundle queryArgs = new Bundle();

        // API 26及以上才写入查询参数，低版本返回空Bundle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 1. 查询条件（SQL语句的WHERE部分）
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);

            // 2. 条件参数（替换WHERE中的?占位符）
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);

            // 3. 排序字段（SQL语句的ORDER BY部分）
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderby);

            // 4. 限制返回数量（等同于SQL的LIMIT）
            // 注意：API 30及以上才支持直接设置限制数量
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String limitSql = null;
                // 5. 起始位置（等同于SQL的OFFSET）
                limitSql = limit + " offset " + offset;
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, limitSql);
            }
        }

        return queryArgs;
    }



    public static void deleteMedia(Context context, String path) {
        try {
            // Only paths that MimeTypes.isContent accepts are deleted, as URIs through the
            // resolver; empty and other paths are left alone. Any exception is printed and
            // swallowed, so callers get no signal of failure.
            if (!TextUtils.isEmpty(path) && MimeTypes.isContent(path)) {
                ContentResolver mContentResolver = context.getContentResolver();
                mContentResolver.delete(Uri.parse(path), null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cubic ease-in-out from 0 to b over duration d at time t. t is rescaled in place to u =
     * t/(d/2), so u < 1 is the first half, b/2·u³, and the rest is b/2·((u−2)³+2). With d = 2 and
     * b = 10, t = 0.5 gives 0.625 and t = 1.5 gives 9.375.
     */
    public static float easeInOutCubic(float t, float b, float d) {
        if ((t /= d / 2) < 1) return b / 2 * t * t * t;
        return b / 2 * ((t -= 2) * t * t + 2);
    }

    /**
     * 格式化时间 支持负数
     */
    public static final String formatDuration(long nanos) {
        String format;

        // Each branch rounds to the nearest unit: negatives subtract half a unit and positives add
        // half, and integer division then truncates toward zero, so halves round away from zero.
        // The 999500 cut-offs move values that would round to 1000 of a unit into the next unit:
        // 999499 ns gives 999 µs, 999500 ns gives 1 ms, and -1500 ns gives -2 µs.
        if (nanos <= -999500000) {
            format = MessageFormat.concat((nanos - 500000000) / 1000000000, " s ", new StringBuilder());
        } else if (nanos <= -999500) {
            format = MessageFormat.concat((nanos - 500000) / 1000000, " ms", new StringBuilder());
        } else if (nanos <= 0) {
            format = MessageFormat.concat((nanos - 500) / 1000, " \u00b5s", new StringBuilder());
        } else if (nanos < 999500) {
            format = MessageFormat.concat((nanos + 500) / 1000, " \u00b5s", new StringBuilder());
        } else if (nanos < 999500000) {
            format = MessageFormat.concat((nanos + 500000) / 1000000, " ms", new StringBuilder());
        } else {
            // The seconds unit carries a trailing space so it is as wide as " ms" and " µs".
            format = MessageFormat.concat((nanos + 500000000) / 1000000000, " s ", new StringBuilder());
        }

        // Left-pads to at least six characters; longer text is kept whole.
        return String.format("%6s", format);
    }

    /**
     * Converts a {@link StackTraceElement} array into a {@link String}
     *
     * @param stackTrace StackTrace to be converted.
     * @return Formatted stacktrace as a string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTrace) {
        // Each frame becomes an indented "at" line ending in a newline; an empty array gives an
        // empty string.
        StringBuilder stringBuffer = new StringBuilder();

        for (StackTraceElement stackTraceElement : stackTrace) {
            stringBuffer.append("    at ").append(stackTraceElement.toString()).append("\n");
        }
        return stringBuffer.toString();
    }
    /**
     * 获取音频信息
     *
     * @param context 上下文对象
     * @param path    文件路径
     * @return 音频元数据 MediaInfo 对象
     */

    public static MediaInfo readAudioMetadata(Context context, String path) {
        MediaInfo metadata = new MediaInfo();
        // Network paths are not probed; the caller gets a freshly built MediaInfo.
        if (MimeTypes.isNetworkPath(path)) {
            return metadata;
        }

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            // Paths that isContent accepts go through the Context and Uri overload so the resolver
            // can open them; anything else is passed as a file path.
            if (MimeTypes.isContent(path)) {
                retr.setDataSource(context, Uri.parse(path));
            } else {
                retr.setDataSource(path);
            }

            // MediaMetadataRetriever.METADATA_KEY_DURATION     时长
            long extractVideoDuration = ValueOf.toLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            metadata.duration = extractVideoDuration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release runs in finally so the retriever is freed on every path, and any failure it
            // raises is swallowed too.
            try {
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return metadata;
    }
    /**
     * 获取图片信息
     *
     * @param context 上下文对象
     * @param path    文件路径
     * @return 图片元数据 MediaInfo 对象
     */

    public static MediaInfo readImageSize(Context context, String path) {
        MediaInfo metadata = new MediaInfo();
        if (MimeTypes.isNetworkPath(path)) {
            return metadata;
        }
        InputStream inputStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeStream read only the header, filling outWidth and
            // outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            if (MimeTypes.isContent(path)) {
                inputStream = PictureContentResolver.openInputStream(context, Uri.parse(path));
            } else {
                inputStream = new FileInputStream(path);
            }

            // If the stream cannot be decoded, Android sets outWidth and outHeight to -1, and
            // those values are stored.
            BitmapFactory.decodeStream(inputStream, null, options);
            metadata.width = options.outWidth;
            metadata.height = options.outHeight;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com.blankj.utilcode.util.CloseUtils.closeIO(inputStream);
        }

        return metadata;
    }


    /**
     * 获取资源文件类型
     */
    public static String getMimeType(String url) {
        // Lookup order is the URL's extension through MimeTypeMap (lowercased first), then the JDK
        // file-name map on the file name, then a fixed image/jpeg. The result is therefore never
        // empty, and an unknown file is later treated as an image by listMediaFiles.
        String type = null;
        String end = MimeTypeMap.getFileExtensionFromUrl(url);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end.toLowerCase());
        if (TextUtils.isEmpty(type)) {
            File file = new File(url);
            type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        }
        if (TextUtils.isEmpty(type)) {
            return "image/jpeg";
        } else {
            return type;
        }
    }


    public static String getMediaUri(long id, String mime) {
        Uri uri = null;
        // Picks the MediaStore collection from the MIME family and appends the id as the last path
        // segment. Types outside image, video and audio fall back to the generic external Files
        // collection.
        if (MimeTypes.isImage(mime)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeTypes.isVideo(mime)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeTypes.isAudio(mime)) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Files.getContentUri("external");
        }
        return ContentUris.withAppendedId(uri, id).toString();
    }

    /**
     * 不同奖励类型的领取成功文案
     */
    public static String getRewardClaimMessage(int rewardType) {
        // rewardType is first mapped through EnumOrdinals.ordinal. Ordinals 0 to 3 pick specific
        // texts, and any other result falls to the density text.
        switch (EnumOrdinals.ordinal(rewardType)) {
            case 0:
                return "激励领取成功，当天可免费查看公式";
            case 1:
                return "激励领取成功，当天可免费保存计算";
            case 2:
                return "激励领取成功，当天可免费查看历史记录";
            case 3:
                return "激励领取成功，当天可免费选择材料";
            default:
                return "激励领取成功，当天可免费修改密度";
        }
    }

    /**
     * 不同奖励类型的激励视频广告提示文案
     */
    public static String getRewardAdMessage(int rewardType) {
        // Uses the same ordinal mapping as getRewardClaimMessage, so the two switches must change
        // together.
        switch (EnumOrdinals.ordinal(rewardType)) {
            case 0:
                return "观看激励视频广告，成功领取奖励后即可当天免费查看公式。";
            case 1:
                return "观看激励视频广告，成功领取奖励后即可当天免费保存计算。";
            case 2:
                return "观看激励视频广告，成功领取奖励后即可当天免费查看历史计算结果。";
            case 3:
                return "观看激励视频广告，成功领取奖励后即可当天免费选择材料。";
            default:
                return "观看激励视频广告，成功领取奖励后即可当天免费修改密度。";
        }
    }

    /**
     * 获取视频信息
     *
     * @param context 上下文对象
     * @param path    文件路径
     * @return 视频元数据 MediaInfo 对象
     */

    public static MediaInfo readVideoMetadata(Context context, String path) {
        MediaInfo metadata = new MediaInfo();
        if (MimeTypes.isNetworkPath(path)) {
            return metadata;
        }
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            if (MimeTypes.isContent(path)) {
                retr.setDataSource(context, Uri.parse(path));
            } else {
                retr.setDataSource(path);
            }

            // MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION    视频旋转角度
            // MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH           宽度
            // MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT          高度
            // MediaMetadataRetriever.METADATA_KEY_DURATION     时长
            String mm_model_get_key_video_rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // 视频旋转90度
            int width;
            int height;
            // Rotation 90 or 270 means the stored frame is sideways, so width and height are
            // swapped to give display size. A 1920x1080 clip with rotation 90 reports width 1080
            // and height 1920. Any other value, including null when the key is absent, keeps the
            // stored order.
            if (TextUtils.equals("90", mm_model_get_key_video_rotation) || TextUtils.equals("270", mm_model_get_key_video_rotation)) {
                width = ValueOf.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                height = ValueOf.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            } else {
                width = ValueOf.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = ValueOf.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            }
            metadata.width = width;
            metadata.height = height;
            // Keeps the raw rotation string, which may be null.
            metadata.orientation = mm_model_get_key_video_rotation;

            long extractVideoDuration = ValueOf.toLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            metadata.duration = extractVideoDuration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return metadata;
    }
    /**
     * 判断是否是android环境
     */
     public static boolean isAndroidRuntime() {
        try {
            // Reflection lets this load on a plain JVM. There, Looper is not found and false is
            // returned; on Android the result is false only if the main looper is null.
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooperMethod = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooperMethod.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            return false;
        }
    }

    /**
     * 判断是否是空
     */
    public static boolean isEmptyString(String stringValue) {
        return stringValue == null || stringValue.length() == 0;
    }
    public static boolean isExtremeAspectRatio(int width, int height) {
        // True only for tall shapes more than three times as high as wide, such as 100x301 but not
        // 100x300; wide shapes and non-positive sizes never qualify.
        return width > 0 && height > 0 && (height > width * 3);
    }
    /**
     * Access is granted when isVip is true, when requestCode is 1 and isForeverVip is true, or
     * when the reward value stored under the requestCode's tag is non-empty and isRewardVip still
     * accepts it. Otherwise it is denied.
     */
    public static boolean canUseFeature(FragmentActivity activity, int requestCode) {
        boolean initialized = App.sInit;
        if (!UserInfoModel.isVip()) {  //不是vip
            //仅适用永久vip
            if (requestCode == 1 && UserInfoModel.isForeverVip()) {
                return true;
            }
            String tag = ErrorReporter.rewardTag(requestCode);
            String rewardVip = PreferencesUtils.getInstance(activity).getStringTag(tag);
            if (DataUtils.stringIsEmpty(rewardVip)) {
                return false;
            }
            if (!UserInfoModel.isRewardVip(rewardVip)) { //激励的过期了
                return false;
            }
        }

        return true;
    }


    public static ArrayList listMediaFiles(Context context, String path) {
        // An empty path returns null, whereas a missing directory or a failed listing returns an
        // empty list; getMediaFolder checks for both.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ArrayList mImages = new ArrayList();
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            return mImages;
        }
        long rowId = -1L;
        // listFiles returns null when fileDir is not a directory or cannot be read.
        File[] childFiles = fileDir.listFiles(new MediaFileFilter(1));

        if (childFiles == null) {
            return mImages;
        }
        // The picker's shared SelectionConfig must be set before this runs, because its fields are
        // read for each file.
        SelectionConfig selectionConfig = IndexedListener.getInstance().getSelectionConfig();
        MessageDigest md5 = null;
        try {
            // An MD5 of the absolute path gives each file the same id on every scan. Without MD5
            // the id falls back to modification seconds, which repeat for files written in the
            // same second.
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (File childFile : childFiles) {
            String absolutePath = childFile.getAbsolutePath();
            String mimeType = getMimeType(absolutePath);
            // A chooseMode other than 1, 2 or 3 skips the type checks, so every file type moves on
            // to the exclusion and size checks.
            int chooseModel = selectionConfig.chooseMode;
            // 1 图片, 2 视频, 3 音频
            if (chooseModel == 1) {
                if (!MimeTypes.isImage(mimeType)) {
                    continue;
                }
                ArrayList imageFormats = selectionConfig.imageFormats;
                // A null or empty allowlist accepts every image type; otherwise the MIME string
                // must appear in the list exactly.
                if (imageFormats != null && imageFormats.size() > 0) {
                    if (!selectionConfig.imageFormats.contains(mimeType)) {
                        continue;
                    }

                }
            } else if (chooseModel == 2) {
                if (!MimeTypes.isVideo(mimeType)) {
                    continue;
                }
                ArrayList videoFormats = selectionConfig.videoFormats;
                if (videoFormats != null && videoFormats.size() > 0) {
                    if (!selectionConfig.videoFormats.contains(mimeType)) {
                        continue;
                    }

                }
            } else if (chooseModel == 3) {
                if (!MimeTypes.isAudio(mimeType)) {
                    continue;
                }
                ArrayList audioFormats = selectionConfig.audioFormats;
                if (audioFormats != null && audioFormats.size() > 0) {
                    if (!selectionConfig.audioFormats.contains(mimeType)) {
                        continue;
                    }
                }
            }

            // Excluded types and empty files are dropped whatever the mode.
            if (MimeTypes.isExcluded(mimeType)) {
                continue;
            }
            long size = childFile.length();
            if (size <= 0) {
                continue;
            }
            long id = 0;
            if (md5 != null) {
                md5.update(absolutePath.getBytes());
                // digest() resets the instance for the next file. BigInteger(1, …) reads the 16
                // bytes as positive, and longValue keeps the low 64 bits, so the id can be
                // negative.
                id = new BigInteger(1, md5.digest()).longValue();
            } else {
                id = childFile.lastModified() / 1000;
            }

            int w;
            int h;
            long duration;
            // Every file in this folder gets the same bucket id, taken from the folder name's
            // String hash, so folders with equal names in different places share it.
            long bucketId = ValueOf.toLong(fileDir.getName().hashCode());
            // lastModified is in milliseconds; dividing by 1000 gives whole seconds.
            long lastModified = childFile.lastModified() / 1000;
            // Video and audio go through MediaMetadataRetriever. Everything else, including files
            // typed image/jpeg by the getMimeType fallback, goes through the bounds-only bitmap
            // decode.
            if (MimeTypes.isVideo(mimeType)) {
                MediaInfo videoMetadata = readVideoMetadata(context, absolutePath);
                w = videoMetadata.width;
                h = videoMetadata.height;
                duration = videoMetadata.duration;
            } else if (MimeTypes.isAudio(mimeType)) {
                MediaInfo videoMetadata = readAudioMetadata(context, absolutePath);
                w = videoMetadata.width;
                h = videoMetadata.height;
                duration = videoMetadata.duration;
            } else {
                MediaInfo videoMetadata = readImageSize(context, absolutePath);
                w = videoMetadata.width;
                h = videoMetadata.height;
                duration = 0;
            }
            // Video or audio whose duration came back as 0 is dropped; images are kept with
            // duration 0.
            if ((MimeTypes.isVideo(mimeType) || MimeTypes.isAudio(mimeType)) && duration == 0) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setBucketId(rowId);
            media.setId(id);
            media.setPath(absolutePath);
            media.setRealPath(absolutePath);
            media.setFileName(childFile.getName());
            media.setParentFolderName(fileDir.getName());
            media.setDuration(duration);
            media.setChooseModel(chooseModel);
            media.setMimeType(mimeType);
            media.setWidth(w);
            media.setHeight(h);
            media.setSize(size);
            media.setBucketId(bucketId);
            media.setDateAddedTime(lastModified);
            // When isAtLeastQ returns false the sandbox path is null; otherwise it repeats the
            // absolute path.
            if (!com.bumptech.glide.ViewLookup.isAtLeastQ()) {
                absolutePath = null;
            }
            media.setSandboxPath(absolutePath);
            mImages.add(media);
        }
        return mImages;
    }


    public static LocalMediaFolder getMediaFolder(Context context, String path) {
        // Returns null when the path is empty or no file survives listMediaFiles. Otherwise the
        // list is sorted with MediaComparator(0), and its first entry supplies the folder name,
        // cover path, MIME type and bucket id.
        ArrayList mImages = listMediaFiles(context, path);
        if (mImages != null && mImages.size() > 0) {
            Collections.sort(mImages, new MediaComparator(0));
            LocalMedia sampleMedia = (LocalMedia) mImages.get(0);
            LocalMediaFolder mediaFolder = new LocalMediaFolder();
            mediaFolder.setFolderName(sampleMedia.getParentFolderName());
            mediaFolder.setFirstImagePath(sampleMedia.getPath());
            mediaFolder.setFirstMimeType(sampleMedia.getMimeType());
            mediaFolder.setBucketId(sampleMedia.getBucketId());
            mediaFolder.setFolderTotalNum(mImages.size());
            mediaFolder.setData(mImages);
            return mediaFolder;
        } else {
            return null;
        }
    }

    /**
     * 解析 Uri 的查询参数，返回一个键值对 Map
     */

    public static Map<String, String> parseQueryParams(Uri uri) {
        // Splits the still-encoded query so that encoded & and = inside names or values do not
        // split them; each name and value is decoded only after splitting.
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramMap = new LinkedHashMap<>();
        int start = 0;
        int length = encodedQuery.length();

        // For "a=1&b&=x&a=2": a=1 is stored; b has no = and gets ""; "=x" has an empty name and is
        // skipped; the later a=2 replaces a but keeps a's first position in the LinkedHashMap. An
        // empty query runs once and yields an empty map.
        do {
            // 查找参数分隔符 &
            int end = encodedQuery.indexOf('&', start);
            if (end == -1) {
                end = length;
            }

            // 查找键值分隔符 =
            int separator = encodedQuery.indexOf('=', start);
            // An = past the current & belongs to a later pair, so this pair has no value.
            if (separator > end || separator == -1) {
                separator = end;
            }

            // 提取键
            String name = encodedQuery.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {

                String value;
                if (separator == end) {
                    value = "";
                } else {
                    value = encodedQuery.substring(separator + 1, end);
                }
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }

            start = end + 1;
        } while (start < length);

        // The result is read-only; calling put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(paramMap);
    }

    /**
     * Empty ContextUtil implementations, so start and stop have no effect here.
     */
    @Override
    public void start() {}

    @Override
    public void stop() {}

}
