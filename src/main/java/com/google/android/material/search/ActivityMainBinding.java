/*
 * Holds the views of one inflated layout so callers can reach them without lookups. The
 * constructor stores each argument in the field of the same name, and nothing here finds, checks
 * or changes a view afterwards.
 */
package com.google.android.material.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/** View binding of activity_main for MainActivity: the four tabs and the page pager. */
public final class ActivityMainBinding {
    /**
     * Root of the bound layout; like every other argument, it is stored without a null check.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivTabFormula;
    public final ImageView ivTabHome;
    public final ImageView ivTabMsg;
    public final ImageView ivTabMy;
    public final LinearLayout rlTab;
    public final RelativeLayout rlTab01;
    public final RelativeLayout rlTab02;
    public final RelativeLayout rlTab03;
    public final RelativeLayout rlTab04;
    public final TextView tvTabFormula;
    public final TextView tvTabHome;
    public final TextView tvTabMsg;
    public final TextView tvTabMy;
    public final ViewPager viewPager;

    /**
     * Parameters are positional and several share a type (four ImageViews, four RelativeLayouts,
     * four TextViews), so passing them in another order still compiles but binds the wrong views.
     * The order is rootView first, then the fields alphabetically by name.
     */
    public ActivityMainBinding(ConstraintLayout rootView, ImageView ivTabFormula,
            ImageView ivTabHome, ImageView ivTabMsg, ImageView ivTabMy, LinearLayout rlTab,
            RelativeLayout rlTab01, RelativeLayout rlTab02, RelativeLayout rlTab03,
            RelativeLayout rlTab04, TextView tvTabFormula, TextView tvTabHome, TextView tvTabMsg,
            TextView tvTabMy, ViewPager viewPager) {
        this.rootView = rootView;
        this.ivTabFormula = ivTabFormula;
        this.ivTabHome = ivTabHome;
        this.ivTabMsg = ivTabMsg;
        this.ivTabMy = ivTabMy;
        this.rlTab = rlTab;
        this.rlTab01 = rlTab01;
        this.rlTab02 = rlTab02;
        this.rlTab03 = rlTab03;
        this.rlTab04 = rlTab04;
        this.tvTabFormula = tvTabFormula;
        this.tvTabHome = tvTabHome;
        this.tvTabMsg = tvTabMsg;
        this.tvTabMy = tvTabMy;
        this.viewPager = viewPager;
    }
}
