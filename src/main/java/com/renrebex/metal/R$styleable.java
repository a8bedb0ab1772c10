/*
 * Pairs attribute-id arrays with index constants; passing an array to obtainStyledAttributes
 * returns a TypedArray whose positions match the index fields.
 */
package com.renrebex.metal;

public final class R$styleable {
    /**
     * Index into the AVLoadingIndicatorView array, e.g. AVLoadingIndicatorView_maxHeight is 2, the
     * position of R$attr.maxHeight.
     */
    public static int AVLoadingIndicatorView_indicatorColor = 0;
    public static int AVLoadingIndicatorView_indicatorName = 1;
    public static int AVLoadingIndicatorView_maxHeight = 2;
    public static int AVLoadingIndicatorView_maxWidth = 3;
    public static int AVLoadingIndicatorView_minHeight = 4;
    public static int AVLoadingIndicatorView_minWidth = 5;
    public static int CustomView_customColor = 0;
    public static int CustomView_customRadius = 1;
    /**
     * Copies R$attr values at class initialization, in ascending id order from 2130903628 to
     * 2130903852, as obtainStyledAttributes expects.
     */
    public static int[] AVLoadingIndicatorView = {
            R$attr.indicatorColor,
            R$attr.indicatorName,
            R$attr.maxHeight,
            R$attr.maxWidth,
            R$attr.minHeight,
            R$attr.minWidth
    };
    public static int[] CustomView = {
            R$attr.customColor,
            R$attr.customRadius
    };

    /**
     * Private so no instance is ever created.
     */
    private R$styleable() {
    }
}
