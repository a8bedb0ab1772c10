/*
 * Holds the one menu resource id, passed wherever that menu is inflated by id.
 */
package com.renrebex.metal;

public final class R$menu {
    public static int bottom_nav_menu = 2131558400;

    private R$menu() {
    }
}
