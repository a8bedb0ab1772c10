package com.evvolin.ssp.ad.core.widget.image;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: an image view that may round its corners. */
public class RoundImageView extends ImageView {
    public boolean supportRound;

    public RoundImageView(Context context) {
        super(context);
    }

    public void setSupportRound(boolean supportRound) {
        this.supportRound = supportRound;
    }
}
