package app.tasks;

/** Told the result text of a pay task. */
public interface Callback {
    void onResult(String result);
}
