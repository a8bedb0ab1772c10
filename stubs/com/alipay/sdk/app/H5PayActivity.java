package com.alipay.sdk.app;

import android.app.Activity;

/** Stand-in for the Alipay SDK, which no registry serves: its web payment page. */
public class H5PayActivity extends Activity {
}
