package com.bumptech.glide.manager;

import java.io.Serializable;

/** Receives numbered events with a payload. */
public interface m {
    void onEvent(int event, Serializable payload);
}
