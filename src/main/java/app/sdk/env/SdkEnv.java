package app.sdk.env;

/** SDK environment: the service region ("cn" or empty for the default). */
public final class SdkEnv {
    public static String region = "";

    private SdkEnv() {
    }
}
