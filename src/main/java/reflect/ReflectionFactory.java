package reflect;

/** The default reflection factory, used when no full implementation is on the class path. */
public class ReflectionFactory {
    public ReflectionFactory() {
    }
}
