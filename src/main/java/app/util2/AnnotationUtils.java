package app.util2;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/** Annotation lookups that also follow meta-annotations. */
public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** The element's annotations; none when they cannot be read. */
    public static Annotation[] getAnnotations(AnnotatedElement element) {
        try {
            return element.getAnnotations();
        } catch (RuntimeException | LinkageError e) {
            return new Annotation[0];
        }
    }

    /** The annotation itself when it is of the given type, else that type on its annotation type. */
    public static Annotation findAnnotation(Annotation annotation, Class<? extends Annotation> type) {
        if (annotation == null) {
            return null;
        }
        if (type.isInstance(annotation)) {
            return annotation;
        }
        return annotation.annotationType().getAnnotation(type);
    }
}
