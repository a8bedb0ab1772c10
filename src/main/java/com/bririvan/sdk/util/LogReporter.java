/*
 * Builds protobuf LogInfo records and hands them to the SDK's log uploader, and re-sends an error
 * log kept in a local file. uploadCachedErrors checks that the file exists and moves the reading
 * and uploading onto the SDK executor. uploadErrorFile wraps the file's text as an ERROR record
 * under module "AndroidException" and deletes the file only after the uploader reports success, so
 * a failed upload leaves it for a later attempt. Every record gets type RUNNING and the current
 * time.
 */
package com.bririvan.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.DMLog.LogInfo;
import com.bririvan.sdk.common.proto.DMLog.LogLevel;
import com.bririvan.sdk.common.proto.DMLog.LogType;
import com.bririvan.sdk.core.SdkConfig;
import com.bririvan.sdk.upload.UploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogReporter {

    /**
     * 读取本地保存的错误日志并上传
     *
     * @param context context
     */
    public static void uploadCachedErrors(Context context) {
        final File errorFile = CrashLogStore.getErrorLogFile(context);
        if (errorFile.exists()) {
            // Only the existence check runs on the caller's thread; the file read and the upload
            // run on the executor.
            SdkConfig.getExecutor().submit(() -> uploadErrorFile(errorFile));
        }
    }

    /**
     * 创建一个info级别的LogInfo
     *
     * @param module 模块名
     * @param msg    日志内容
     * @return LogInfo
     */
    public static LogInfo createInfoLog(String module, String msg) {
        return createLogInfo(LogLevel.INFO, module, msg);
    }

    public static void uploadErrorFile(final File errorFile) {
        String errorLog = CrashLogStore.readFile(errorFile);
        SdkLog.logError("本地保存的错误日志 : " + errorLog);
        // TextUtils.isEmpty also covers a null read, so a null or empty result sends nothing and
        // leaves the file in place.
        if (!TextUtils.isEmpty(errorLog)) {
            uploadLog(createErrorLog("AndroidException", errorLog), new UploadCallback() {
                @Override
                public void onSuccess() {
                    SdkLog.logError("错误日志上传成功,开始删除");
                    // The file is removed only after a reported success, so the same content is
                    // not sent twice.
                    if (errorFile != null && errorFile.exists()) {
                        errorFile.delete();
                    }
                }
            });
        }
    }

    public static void uploadLog(LogInfo info) {
        // The null callback leaves the caller with no completion notice.
        uploadLog(info, null);
    }

    public static void uploadLog(LogInfo info, UploadCallback callback) {
        SdkLog.logInfo("开始上报日志 : " + info.toString());
        // The uploader takes a list, so the single record is wrapped in a one-element list.
        List<LogInfo> logInfo = new ArrayList<>();
        logInfo.add(info);
        SdkConfig.getLogUploader().uploadLogs(logInfo, callback);
    }

    /**
     * 创建一个error级别的LogInfo
     *
     * @param module 模块名
     * @param msg    日志内容
     * @return LogInfo
     */
    public static LogInfo createErrorLog(String module, String msg) {
        return createLogInfo(LogLevel.ERROR, module, msg);
    }

    /**
     * 创建一个LogInfo
     *
     * @param module 模块名
     * @param msg    日志内容
     * @return LogInfo
     */
    public static LogInfo createLogInfo(LogLevel logLevel, String module, String msg) {
        LogInfo.Builder build = LogInfo.newBuilder();
        build.setLevel(logLevel);
        build.setType(LogType.RUNNING);
        // Wall-clock milliseconds at creation, not at upload time.
        build.setLogTime(System.currentTimeMillis());
        build.setModule(module);
        build.setMsg(msg);
        return build.build();
    }
}
