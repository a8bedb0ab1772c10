package app.crypto;

import java.io.Serializable;

/** A key word of the math copy, compared by its label. */
public final class ConfigHolder implements Serializable {
    private static final long serialVersionUID = 87 + 5020100L;

    public String label;
}
