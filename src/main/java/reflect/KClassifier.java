package reflect;

/** A class as the reflection helpers see it. */
public interface KClassifier {
    Class getJClass();
}
