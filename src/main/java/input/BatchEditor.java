package input;

/** An editor that groups several edits into one change. */
public interface BatchEditor {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
