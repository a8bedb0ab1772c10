package com.google.android.material.internal;

/** Reads a configuration value by its path, e.g. "/client/app_id". */
public interface ConfigPathReader {
    String getString(String path, String defaultValue);
}
