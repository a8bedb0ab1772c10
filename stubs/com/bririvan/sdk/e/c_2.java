package com.bririvan.sdk.e;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a load callback. */
public interface c_2 {
}
