package com.bririvan.sdk.common.config;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: SDK settings. */
public final class DMConfig {
}
