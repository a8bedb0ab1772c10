package services;

/** The owner of the WeChat bind prompt whose confirm starts a bind sign-in. */
public final class MainkServices {
}
