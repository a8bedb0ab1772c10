/*
 * Callback for tasks that report starting, progress as a float rate, and finishing.
 */
package progress;

/**
 * 进度回调
 *
 */
public interface ProgressListener {
    void onStart();

    void onProgress(float rate);
    
    void onFinish();
}
