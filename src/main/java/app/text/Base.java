package app.text;

import java.io.Serial;
import java.io.Serializable;

public abstract class Base implements Serializable {
    @Serial
    private static final long serialVersionUID;
    public final int modifers;

    static {
        // Reading the table makes sure Constants has been initialized.
        int[] indexes = Constants.indexes;
        serialVersionUID = 5020101L;
    }

    public Base(int modifers) {
        this.modifers = modifers;
    }
}
