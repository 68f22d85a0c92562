/*
 * Checks the clothing picker end to end through the editor: the tab count, two-way sync between
 * the tab strip and the offline pager, a tap on an offline piece, and the back button on a second
 * picker.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuitPickerTest {

    @Test
    public void tabsAndPagesStayInStepATapPutsThePieceOnAndBackCloses() {
        offSuitActivity picker = BackgroundPickerTest.open(offSuitActivity.class, R.id.suits);
        TabLayout tabs = picker.findViewById(R.id.tabLayout);
        ViewPager pager = picker.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());

        // The pager keeps neighbouring pages created, so the resumed fragment is picked out; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page, category 1, is resumed.
        Fragment page = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOfflinesuits && f.isResumed()).findFirst().get();
        BackgroundPickerTest.tap((RecyclerView) page.getView(), 2);
        // Category 1, position 2 is dress3 in suitDrawables.
        assertEquals(R.drawable.dress3, shadowOf(BackgroundPickerTest.shown(Portraitbg.mSuitImage)).getCreatedFromResId());
        assertTrue(picker.isFinishing());

        offSuitActivity again = BackgroundPickerTest.open(offSuitActivity.class, R.id.suits);
        again.findViewById(R.id.imgBack).performClick();
        assertTrue(again.isFinishing());
    }
}
