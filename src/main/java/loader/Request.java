package loader;

/** Builds the loader for a model class and a data class. */
public interface Request {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
