/*
 * Holds int identifiers for custom view attributes; R$styleable copies these values into its
 * attribute arrays when that class initializes.
 */
package com.renrebex.metal;

public final class R$attr {
    public static int customColor = 2130903402;
    public static int customRadius = 2130903410;
    public static int indicatorColor = 2130903628;
    public static int indicatorName = 2130903632;
    public static int maxHeight = 2130903835;
    public static int maxWidth = 2130903841;
    public static int minHeight = 2130903848;
    public static int minWidth = 2130903852;

    /**
     * Private so no instance is ever created.
     */
    private R$attr() {
    }
}
