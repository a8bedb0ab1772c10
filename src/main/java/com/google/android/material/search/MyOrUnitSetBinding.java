package com.google.android.material.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by fragment_my (MyFragment) and activity_unit_set (UnitSetActivity). Each
 * constructor keeps its views in the slots b to o in the order given, except the first text view,
 * which goes to a.
 */
public final class MyOrUnitSetBinding {
    public final ConstraintLayout root;
    public final TextView a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;

    /**
     * fragment_my: head, VIP mark, four actions, five menu rows, title bar, name, user no and VIP
     * info.
     */
    public MyOrUnitSetBinding(ConstraintLayout root, ImageView ivHead, ImageView ivVip, LinearLayout llAction1,
            LinearLayout llAction2, LinearLayout llAction3, LinearLayout llAction4,
            LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, LinearLayout llItem4,
            LinearLayout llItem5, RelativeLayout titleLayout, TextView tvName, TextView tvUserNo,
            TextView tvVipInfo) {
        this.root = root;
        this.a = tvName;
        this.b = ivHead;
        this.c = ivVip;
        this.d = llAction1;
        this.e = llAction2;
        this.f = llAction3;
        this.g = llAction4;
        this.h = llItem1;
        this.i = llItem2;
        this.j = llItem3;
        this.k = llItem4;
        this.l = llItem5;
        this.m = titleLayout;
        this.n = tvUserNo;
        this.o = tvVipInfo;
    }

    /** activity_unit_set: the decimal places buttons, six unit rows and their labels. */
    public MyOrUnitSetBinding(ConstraintLayout root, ImageView ivMinus, ImageView ivPlus,
            LinearLayout llLengthEnter, LinearLayout llLengthResult, LinearLayout llParamEnter,
            LinearLayout llPriceEnter, LinearLayout llWeightEnter, LinearLayout llWeightResult,
            TextView tvLengthEnter, TextView tvLengthOut, TextView tvParamUnit,
            TextView tvPriceEnter, TextView tvUnitNum, TextView tvWeightEnter,
            TextView tvWeightOut) {
        this.root = root;
        this.a = tvLengthEnter;
        this.b = ivMinus;
        this.c = ivPlus;
        this.d = llLengthEnter;
        this.e = llLengthResult;
        this.f = llParamEnter;
        this.g = llPriceEnter;
        this.h = llWeightEnter;
        this.i = llWeightResult;
        this.j = tvLengthOut;
        this.k = tvParamUnit;
        this.l = tvPriceEnter;
        this.m = tvUnitNum;
        this.n = tvWeightEnter;
        this.o = tvWeightOut;
    }
}
