package com.bumptech.glide.manager;

/** A marker the shrinker left on two hubs (SectionCalculator, util4's AppUtils); nothing calls through it. */
public interface HubMarker {
}
