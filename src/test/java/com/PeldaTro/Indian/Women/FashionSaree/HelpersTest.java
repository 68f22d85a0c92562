/*
 * Robolectric tests of the pickers' helpers, each called directly rather than through the UI:
 * deleteDir on both activities, the column count, bitmap resizing and the connection check. Where
 * a helper needs an instance but no views, the activity is only built, not set up.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteDirRemovesFilesAndNestedFoldersNotMissingPaths() throws Exception {
        inneroffbgActivity bgs = Robolectric.buildActivity(inneroffbgActivity.class).get();
        offSuitActivity suits = Robolectric.buildActivity(offSuitActivity.class).get();
        // The same checks run on both activities' deleteDir, which must agree: true for a file and
        // for a folder with nested content, false for a path that no longer exists.
        for (Predicate<File> deleteDir : List.<Predicate<File>>of(bgs::deleteDir, suits::deleteDir)) {
            File file = tmp.newFile(), folder = tmp.newFolder();
            // Nesting a/b/c makes the deletion recurse, and the && fails the assertion if either
            // step fails.
            assertTrue(new File(folder, "a/b").mkdirs() && new File(folder, "a/b/c").createNewFile());
            assertTrue(deleteDir.test(file) && deleteDir.test(folder));
            assertFalse(file.exists() || folder.exists());
            assertFalse(deleteDir.test(folder));
        }
    }

    @Test
    @Config(qualifiers = "w411dp")
    public void columnsAreScreenWidthInDpOverHundred() {
        // 411dp over 100 is 4.11, so 4 columns once the fraction is dropped.
        assertEquals(4, inneroffbgActivity.Utility.calculateNoOfColumns(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void resizedBitmapKeepsRatioWithLongerSideAtMax() {
        inneroffbgActivity bgs = Robolectric.buildActivity(inneroffbgActivity.class).get();
        // 2000x1000 capped at 500 scales by 500/2000 = 0.25 to 500x250; the tall case mirrors this
        // to 250x500.
        Bitmap wide = bgs.getResizedBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 500);
        Bitmap tall = bgs.getResizedBitmap(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888), 500);
        assertEquals("500x250 250x500", wide.getWidth() + "x" + wide.getHeight() + " " + tall.getWidth() + "x" + tall.getHeight());
    }

    @Test
    public void connectedOnlyOnWifiOrMobile() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        for (int type : types) {
            // Each pass sets a connected network of one type; only Wi-Fi and mobile count, so
            // Ethernet gives false even though it is connected.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(type != ConnectivityManager.TYPE_ETHERNET, inneroffbgActivity.InternetConnection.checkConnection(context));
        }
        // No active network at all also gives false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(inneroffbgActivity.InternetConnection.checkConnection(context));
    }
}
