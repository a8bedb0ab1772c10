/*
 * Picks the reflection factory once, at class initialization. It loads a named implementation
 * class by reflection and uses a plain ReflectionFactory instead when that class cannot be found,
 * cast, instantiated or accessed.
 */
package reflect;

public abstract class ReflectionHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;


        try {
            Class clazz= Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            instance = (ReflectionFactory)clazz.newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e){
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }

        // fall back to the default factory when the full implementation is unavailable
        if(instance==null) {
            instance = new ReflectionFactory();
        }
        factory = instance;

    }

    /**
     * Builds a fresh ClassReference directly; the chosen factory is not consulted here.
     */
    public static ClassReference createReflection(Class jClass) {

        return new ClassReference(jClass);

    }
}
