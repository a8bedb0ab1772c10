/*
 * Annotation kept at runtime that holds class-level JSON settings for a class, or for another
 * annotation type that carries them; its members share their names with fields of BeanInfo.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.json.SerializeFeature;

/** How a class is written as JSON. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface JsonType {
    /** Property naming strategies. */
    enum Naming {
        CamelCase, PascalCase, SnakeCase, KebabCase
    }

    Class[] seeAlso() default {};

    String typeKey() default "";

    String typeName() default "";

    SerializeFeature[] serializeFeatures() default {};

    // CamelCase is the naming used when none is given.
    Naming naming() default Naming.CamelCase;

    String[] ignores() default {};

    String[] includes() default {};

    String[] orders() default {};

    Class serializer() default Void.class;

    Class[] serializeFilters() default {};

    String format() default "";

    String locale() default "";

    // Defaults to true, as BeanInfo.alphabetic does.
    boolean alphabetic() default true;

    boolean writeEnumAsJavaBean() default false;
}
