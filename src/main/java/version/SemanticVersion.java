/*
 * Holds a three-part version and prints it, adding the description after a hyphen only when it is
 * not empty.
 */
package version;

/** A version major.minor.patch with an optional description. */
public final class SemanticVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public SemanticVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    @Override
    public String toString() {
        // Example: 2, 1, 0 and "beta" print 2.1.0-beta, while an empty description prints 2.1.0.
        return major + "." + minor + "." + patch + (description.isEmpty() ? "" : "-" + description);
    }
}
