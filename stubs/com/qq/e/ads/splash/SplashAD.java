package com.qq.e.ads.splash;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a splash ad. */
public class SplashAD {
}
