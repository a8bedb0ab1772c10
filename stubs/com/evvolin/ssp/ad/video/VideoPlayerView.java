package com.evvolin.ssp.ad.video;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: its video player, which plays nothing. */
public class VideoPlayerView extends RelativeLayout {
    public VideoPlayerView(Context context, Bundle savedInstanceState) {
        super(context);
    }

    public void release() {}
}
