package app.agc.config;

/** Decrypts a named plugin resource. */
public interface ConfigDecryptor {
    String decrypt(String key);
}
