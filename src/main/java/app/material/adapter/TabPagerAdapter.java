/*
 * Fragment pager adapter for tabs, built from a fixed fragment list and an optional title array.
 * Pages come straight from that list, and titles are looked up by position with null past the end.
 * startUpdate rejects a ViewPager that has no id. finishUpdate commits any pending transaction
 * immediately and then clears it.
 */
package app.material.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.compat.FormulaParser;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentFragment = null;
    public final ArrayList fragments;
    public final String[] titles;
    public boolean updating;

    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList fragments, String[] titles) {
        // Passes behavior 1 to the superclass and keeps the same value in the behavior field.
        super(fragmentManager, 1);
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.fragments = fragments;
        // Empty titles are replaced by a zero-length array, so getPageTitle returns null for every
        // page.
        if (FormulaParser.isEmpty(titles)) {
            this.titles = new String[0];
        } else {
            this.titles = titles;
        }
    }

    public final void startUpdate(ViewPager viewPager) {
        // -1 is View.NO_ID, so a ViewPager without an id is refused.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    // Commits the pending fragment transaction right away, without adding it to the back stack.
    public final void finishUpdate() {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // The flag stops a nested call from committing the same transaction while a commit is
            // running. The field is cleared in either case.
            if (!this.updating) {
                try {
                    this.updating = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.updating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages past the end of titles get null, so 3 fragments with 2 titles leave page 2
        // untitled.
        return position < titles.length ? titles[position] : null;
    }
}
