/*
 * Immutable holder for the key inputs rx, ry and rz, plus a salt, an iteration count and an
 * algorithm name. All of them are set once in the constructor.
 */
package app.agc.crypto;

/** The parts a config decryption key is derived from. */
public final class KeyComponents {
    public final String rx;
    public final String ry;
    public final int iterationCount;
    public final String rz;
    public final String salt;
    public final String algorithm;

    public KeyComponents(String rx, String ry, int iterationCount, String rz, String salt, String algorithm) {
        this.rx = rx;
        this.ry = ry;
        this.iterationCount = iterationCount;
        this.rz = rz;
        this.salt = salt;
        this.algorithm = algorithm;
    }
}
