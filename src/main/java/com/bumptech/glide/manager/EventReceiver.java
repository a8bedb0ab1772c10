package com.bumptech.glide.manager;

import java.io.Serializable;

/** Receives numbered events with a payload. */
public interface EventReceiver {
    void onEvent(int event, Serializable payload);
}
