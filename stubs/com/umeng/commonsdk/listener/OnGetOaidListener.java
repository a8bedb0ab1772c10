package com.umeng.commonsdk.listener;

/** Stand-in for the UMeng analytics SDK, which no registry serves. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
