/*
 * Runs both online pickers against GalleryServer, which is started before each test on the port
 * parsed from the app's gallery_url and stopped after it. Each start opens a new in-memory
 * database, so every test sees the same images. online presses the mode button and then polls,
 * because the fetch runs on a real background thread: sleeping lets it finish, and idling the main
 * looper runs its posted update.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import gallery.GalleryServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Against the gallery server stand-in, on the port of the app's setting: two PNGs a category, and a GIF. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePickersTest {
    HttpServer gallery;

    @Before
    public void startGallery() throws Exception {
        gallery = GalleryServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.gallery_url)).getPort());
    }

    @After
    public void stopGallery() {
        // stop(0) closes at once, so the port is free for the next test's server.
        gallery.stop(0);
    }

    /** Presses online, waits for the fetch and taps the first image if there is one; returns the grid. */
    static RecyclerView online(Activity picker, int pagerId, int images) throws InterruptedException {
        picker.findViewById(R.id.on).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = (RecyclerView) ((ViewPager) picker.findViewById(pagerId)).getChildAt(0);
        // Polls up to 200 times 50 ms, about 10 s, and stops as soon as any item arrives; with no
        // network or a failed load the count stays 0 and the full wait passes.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(images, grid.getAdapter().getItemCount());
        if (images > 0) {
            // Tapping item 0 must finish the picker, as both online onTap variants do.
            BackgroundPickerTest.tap(grid, 0);
            assertTrue(picker.isFinishing());
        }
        return grid;
    }

    static Object first(RecyclerView grid) {
        // Position 0's ImageView holds the downloaded bitmap, so comparing it with the editor's
        // views shows that the tapped image was applied.
        return BackgroundPickerTest.shown((ImageView) grid.getLayoutManager().findViewByPosition(0));
    }

    @Test
    public void onlineBackgroundsAreTheGallerysNonGifsAndATapAppliesOne() throws Exception {
        // Expects 2 items: the test relies on the picker's filter leaving the GIF out.
        RecyclerView grid = online(BackgroundPickerTest.open(inneroffbgActivity.class, R.id.bgs), R.id.view_pager, 2);
        assertEquals(first(grid), Const.background_view);
        assertEquals(first(grid), BackgroundPickerTest.shown(Portraitbg.mBenzImage));
    }

    @Test
    public void onlineClothesAreTheGallerysNonGifsAndATapPutsOneOn() throws Exception {
        RecyclerView grid = online(BackgroundPickerTest.open(offSuitActivity.class, R.id.suits), R.id.pager1, 2);
        assertEquals(first(grid), BackgroundPickerTest.shown(Portraitbg.mSuitImage));
    }

    @Test
    public void withoutNetworkNothingIsFetchedAndOfflineComesBack() throws Exception {
        offSuitActivity picker = BackgroundPickerTest.open(offSuitActivity.class, R.id.suits);
        // Removing the active network before pressing online makes checkConnection fail, so no
        // thread starts, a toast is shown and the grid stays empty.
        shadowOf(picker.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        online(picker, R.id.pager1, 0);
        assertEquals(picker.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // In online mode the tabs stay hidden even without a connection; pressing off brings back
        // the tabs and the offline pager and hides pager1.
        assertEquals(View.GONE, picker.findViewById(R.id.tabLayout).getVisibility());

        picker.findViewById(R.id.off).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tabLayout).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.pager).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.pager1).getVisibility());
    }
}
