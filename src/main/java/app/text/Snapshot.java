package app.text;

import java.io.Serializable;
import java.util.ArrayList;

public final class Snapshot implements Serializable {
    public static final int[] values = new int[2];

    public ArrayList items;
    public boolean visible;
    public boolean selected;
    
    public Snapshot() {
        visible = (values[0] != 0);
        selected = (values[0] != 0);
    }
    
    private static final long serialVersionUID = 91 + 5020100L;

    static {
        values[0] = 0;
        values[1] = 91;
    }
}
