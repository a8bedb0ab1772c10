package com.bririvan.sdk.u;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the callback of an upload. */
public interface a_2 {
}
