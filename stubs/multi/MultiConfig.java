package multi;

/** Stand-in for the Alipay SDK's dynamic configuration, which no registry serves: nothing is switched on. */
public final class MultiConfig {
    private static final MultiConfig INSTANCE = new MultiConfig();

    public boolean enabled = false;

    public static MultiConfig getInstance() {
        return INSTANCE;
    }
}
