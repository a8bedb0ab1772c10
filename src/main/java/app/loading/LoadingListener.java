package app.loading;

/** Asked to hide a loading indicator. */
public interface LoadingListener {
    void dismissLoading();
}
