/*
 * Annotation kept at runtime so reflection can read it; it sets how a field, getter or parameter
 * is serialized, and it may also mark another annotation type.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.json.SerializeFeature;

/** How one field or getter is written as JSON. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
public @interface JsonField {
    String name() default "";

    String defaultValue() default "";

    String format() default "";

    String label() default "";

    boolean serialize() default true;

    boolean unwrapped() default false;

    SerializeFeature[] serializeFeatures() default {};

    int ordinal() default 0;

    boolean value() default false;

    boolean jsonDirect() default false;

    // Void.class is the default meaning no class was given, here and in serializeUsing, because an
    // annotation member cannot default to null.
    Class writeUsing() default Void.class;

    Class serializeUsing() default Void.class;
}
