package com.ss.android.downloadlib.activity;

import android.app.Activity;

/** Stand-in for the Pangle/CSJ SDK's download helper, which no registry serves: its delegate page. */
public class TTDelegateActivity extends Activity {
}
