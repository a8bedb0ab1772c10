package com.bririvan.sdk.h;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: holds the callback of a finished task. */
public final class d_2 {
    public interface a_2 {
        void a();
    }
}
