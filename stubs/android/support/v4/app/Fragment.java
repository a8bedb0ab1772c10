package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which the route processor of arouter-compiler
 * 1.5.2 looks up by name when it builds the route tables; the app itself uses androidx.
 */
public class Fragment {
}
