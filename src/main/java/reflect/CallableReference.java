/*
 * Base for serializable references to a callable, holding its receiver, owning class, name,
 * signature and a top-level flag. getOwner turns the owning class into a classifier: a new
 * ClassBasedReference when the flag is set, otherwise a ClassReference from ReflectionHolder.
 */
package reflect;

import java.io.Serializable;

import callable.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * Transient, so Java serialization skips it and a deserialized reference holds null here.
     */
    public transient KCallable reflected;

    public final KClassifier getOwner() {
        Class owner = this.owner;
        // top-level owners get a class-based reference
        if (isTopLevel) {
            return new ClassBasedReference(owner);
        }
        return ReflectionHolder.createReflection(owner);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {

        this.receiver= receiver;
        this.owner= owner;
        this.name= name;
        this.signature= signature;
        this.isTopLevel= isTopLevel;

    }
}
