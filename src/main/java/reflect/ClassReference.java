/*
 * Wraps a Java Class so that two references to the same class are equal and hash alike; equality,
 * hash and text all come from the wrapped class.
 */
package reflect;

/** The reflection view of a class that ReflectionHolder hands out. */
public final class ClassReference implements KClassifier {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Any other KClassifier type is never equal to this one, even when it wraps the same
        // class.
        return other instanceof ClassReference && Intrinsics.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString();
    }
}
