package app.text;

/** An element that an expression of the copy can take (argument, field), under the name its callers use. */
public abstract class IndexedBase extends Base {
    public IndexedBase(int modifers) {
        super(modifers);
    }
}
