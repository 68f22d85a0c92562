package com.PeldaTro.Indian.Women.FashionSaree;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** The offline pages of offSuitActivity: page position is the category at the same tab position. */
public class Pager extends FragmentStatePagerAdapter {
    int tabCount;

    public Pager(FragmentManager fm, int tabCount) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentOfflinesuits.newInstance(position);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
