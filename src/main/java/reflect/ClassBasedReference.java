/*
 * Classifier wrapping a plain Java class. Equality compares the wrapped classes through
 * Intrinsics.areEqual, hashing uses the class's own hash, and toString adds a suffix saying Kotlin
 * reflection is not available.
 */
package reflect;

public final class ClassBasedReference implements KClassifier  {
    public final Class jClass;

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassBasedReference ? Intrinsics.areEqual(this.getJClass(), ((ClassBasedReference)other).getJClass()) : false;
    }

    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }

    @Override
    public String toString() {
        return this.getJClass().toString() + " (Kotlin reflection is not available)";
    }

    public ClassBasedReference(Class jClass) {

        this.jClass= jClass;

    }
}
