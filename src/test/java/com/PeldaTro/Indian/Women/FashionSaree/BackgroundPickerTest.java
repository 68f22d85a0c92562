/*
 * Robolectric tests of the background picker inneroffbgActivity, opened the way a user opens it.
 * open creates the editor first, so Portraitbg's static views exist before a tap writes to them.
 * tap and shown are reused by the other picker tests.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.time.Duration;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPickerTest {

    /** Starts the editor and opens the picker that its button starts. */
    static <T extends Activity> T open(Class<T> picker, int button) {
        Portraitbg editor = Robolectric.buildActivity(Portraitbg.class).setup().get();
        editor.findViewById(button).performClick();
        // getNextStartedActivity yields the intent that the click passed to startActivity; setup
        // then takes the picker through create, start and resume.
        return Robolectric.buildActivity(picker, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    /** Taps the grid's item at pos once it is on screen. */
    static void tap(RecyclerView grid, int pos) {
        // Scrolling and then idling the main looper lays the item out first, since
        // findViewHolderForAdapterPosition gives null for a position that has no view.
        grid.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static Bitmap shown(ImageView view) {
        // The cast needs a BitmapDrawable in the view, which is what these tests expect once a
        // background or piece has been applied.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static int tapFirst(inneroffbgActivity picker, boolean idDivisibleBy4) {
        // Picks the first of the ten backgrounds whose id's divisibility by 4 matches the flag;
        // with ids 6, 8 and 9 at positions 0 to 2, false gives 0 and true gives 1. getAsInt throws
        // if no id matches. The tests below expect an id divisible by 4 to show a loading dialog
        // first.
        int k = IntStream.range(0, 10).filter(i -> (picker.backgroundDrawables[i] % 4 == 0) == idDivisibleBy4).findFirst().getAsInt();
        tap(picker.findViewById(R.id.onrecycler_view1), k);
        return picker.backgroundDrawables[k];
    }

    @Test
    public void tenBackgroundsAndATapAppliesOneAndEmptiesTheCache() throws Exception {
        // Starts true so that the later assertFalse proves the tap reset it.
        Portraitbg.colorclick = true;
        inneroffbgActivity picker = open(inneroffbgActivity.class, R.id.bgs);
        assertEquals(10, ((RecyclerView) picker.findViewById(R.id.onrecycler_view1)).getAdapter().getItemCount());
        // A cache file that the tap must delete, checked by the empty listing at the end.
        assertTrue(new File(picker.getCacheDir(), "old").createNewFile());

        int id = tapFirst(picker, false);
        // getCreatedFromResId ties the stored bitmap back to the tapped resource.
        assertEquals(id, shadowOf(Const.background_view).getCreatedFromResId());
        assertEquals(Const.background_view, shown(Portraitbg.mBenzImage));
        assertFalse(Portraitbg.colorclick);
        assertTrue(picker.isFinishing());
        assertEquals(0, picker.getCacheDir().list().length);
    }

    @Test
    public void idDivisibleBy4ShowsLoadingThenAppliesWithoutAnAd() {
        inneroffbgActivity picker = open(inneroffbgActivity.class, R.id.bgs);
        int id = tapFirst(picker, true);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(picker.isFinishing());

        // After 700 ms of main-looper time the dialog must be gone and the background applied; no
        // interstitial shows, because the ad stubs never fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(loading.isShowing());
        assertTrue(picker.isFinishing());
        assertEquals(id, shadowOf(shown(Portraitbg.mBenzImage)).getCreatedFromResId());
    }

    @Test
    public void modeButtonsSwapColoursAndViewsAndBackCloses() {
        inneroffbgActivity picker = open(inneroffbgActivity.class, R.id.bgs);
        View off = picker.findViewById(R.id.off), on = picker.findViewById(R.id.on);
        View grid = picker.findViewById(R.id.onrecycler_view1), pager = picker.findViewById(R.id.view_pager);
        int selected = picker.getColor(R.color.maincolor1), plain = picker.getColor(R.color.maincolor);
        // Clicks on first, then off, so each mode is checked after a switch from the other one:
        // online shows the pager and hides the offline grid.
        for (boolean online : new boolean[] {true, false}) {
            (online ? on : off).performClick();
            assertEquals(online ? selected : plain, ((ColorDrawable) on.getBackground()).getColor());
            assertEquals(online ? plain : selected, ((ColorDrawable) off.getBackground()).getColor());
            assertEquals(online, pager.getVisibility() == View.VISIBLE);
            assertEquals(online, grid.getVisibility() == View.GONE);
        }
        picker.findViewById(R.id.imgBack).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void closingThePickerDestroysAndDropsItsNativeAds() {
        boolean[] destroyed = {false};
        ActivityController<inneroffbgActivity> picker = Robolectric.buildActivity(inneroffbgActivity.class).setup();
        // The ad is added after setup, so onDestroy must destroy whatever the list holds by then
        // and then empty it.
        inneroffbgActivity.mNativeAds.add(new NativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        });
        picker.destroy();
        assertTrue(destroyed[0]);
        assertTrue(inneroffbgActivity.mNativeAds.isEmpty());
    }
}
