package com.bririvan.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.bririvan.sdk.common.proto.DMLog;
import com.bririvan.sdk.upload.UploadCallback;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: its settings; logs are off and no
 * device identifier may be read. */
public final class SdkConfig {
    public interface LogUploader {
        void uploadLogs(List<DMLog.LogInfo> logs, UploadCallback callback);
    }

    private static final SdkConfig INSTANCE = new SdkConfig();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** No log server here: logs are not sent and no success is reported. */
    private static final LogUploader UPLOADER = (logs, callback) -> { };

    public static SdkConfig getInstance() { return INSTANCE; }
    public static SdkConfig getConfig() { return INSTANCE; }
    public static Handler getMainHandler() { return MAIN; }
    public static ExecutorService getExecutor() { return EXECUTOR; }
    public static LogUploader getLogUploader() { return UPLOADER; }

    public boolean isShowLog() { return false; }
    public boolean isAndroidIdEnabled() { return false; }
    public boolean isPhoneStateEnabled() { return false; }
    public boolean isOaidEnabled() { return false; }
}
