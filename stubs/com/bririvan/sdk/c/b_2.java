package com.bririvan.sdk.c;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a load result. */
public final class b_2 {
}
