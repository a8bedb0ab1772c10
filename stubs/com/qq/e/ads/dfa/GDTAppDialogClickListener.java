package com.qq.e.ads.dfa;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int buttonId);
}
