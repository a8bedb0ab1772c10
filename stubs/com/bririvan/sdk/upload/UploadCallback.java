package com.bririvan.sdk.upload;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves. */
public interface UploadCallback {
    void onSuccess();
}
