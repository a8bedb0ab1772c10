package app.text;

import java.io.Serializable;

public final class Anchor implements Serializable {
    public DeviceStore anchor;
    public int startIndex;
    public int endIndex;
    private static final long serialVersionUID = 92 + 5020100L;
}
