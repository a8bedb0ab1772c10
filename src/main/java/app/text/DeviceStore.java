package app.text;

import java.io.Serializable;

/** The element an Anchor of the math copy points at. */
public final class DeviceStore implements Serializable {
    private static final long serialVersionUID = 93 + 5020100L;
}
