package insets;

/** The platform window insets behind a WindowInsets. */
public final class WindowInsetsImpl {
    public final android.view.WindowInsets platform;

    public WindowInsetsImpl(android.view.WindowInsets platform) {
        this.platform = platform;
    }

    public boolean isConsumed() {
        return platform.isConsumed();
    }
}
