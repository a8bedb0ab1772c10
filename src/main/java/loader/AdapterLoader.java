package loader;

/** Loads an ad through the adapter built into the app when the plugin adapter is not used. */
public interface AdapterLoader {
    void useOriginLoader();
}
