package app.ads;

import java.util.function.Function;

/** A GDT reward video for the mediation layer; callback receives its events. */
public final class RewardHolder {
    public Function callback;
}
