package com.bumptech.glide.manager;

import org.json.JSONObject;

/** Receives the JSON report of a finished verification. */
public interface JsonReportListener {
    void onReport(JSONObject result);
}
