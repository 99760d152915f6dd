/*
 * Tests the movie detail screen and the three screens its watch button can open (the web player,
 * the video player and the moved-app screen), plus the static storage-permission check. Each test
 * starts with stubs/catalogue.json served. serveRows replaces it with a catalogue holding only one
 * valid row and one banned row, which steers the screen's checks. Screens are opened through
 * StandIn.open, which waits for their API answers, before the button's visibility or a tap is
 * read.
 */
package com.privirix.onlinelite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Description HTML in the server's form: each <p><strong>label:</strong> value</p> becomes one
     * table row, as the first test checks.
     */
    private static final String DESC = "<p><strong>Year:</strong> 2015</p><p><strong>Genre:</strong> Action</p>";

    @Before
    public void serveCatalogue() throws Exception {
        StandIn.serve(StandIn.CATALOGUE);
    }

    /** Serves the app's banned row with that flag and the valid row 1 with that is_valid. */
    private static void serveRows(String flag, String isValid) throws Exception {
        // The catalogue has only valid and banned arrays, no categories or movies. For example,
        // serveRows("1", "0") gives a banned row with flag "1" and a valid row with is_valid "0".
        StandIn.serve("{\"valid\": [{\"id\": \"1\", \"is_valid\": \"" + isValid + "\"}], \"banned\": [{\"id\": \"1\","
                + " \"apppackage\": \"com.privirix.onlinelite\", \"apppackage_new\": \"com.privirix.newlite\","
                + " \"flag\": \"" + flag + "\"}]}");
    }

    /**
     * Uses the same extra names a card tap on a category screen sends (see ListScreensTest). Each
     * call opens a new screen, so it sees whatever rows are served at that moment.
     */
    private static Detail22Activity movie(String url, String urlType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail22Activity.class)
                .putExtra("videoname", "Night Train").putExtra("videoimage", "night-train.jpg")
                .putExtra("videourl", url).putExtra("videodesc", DESC).putExtra("videourltype", urlType);
        return StandIn.open(Detail22Activity.class, intent);
    }

    /** Taps the watch button and returns the screen it opens. */
    private static Intent watch(Activity activity) {
        // R.id.search is the watch button. performClick runs its listener directly, whatever the
        // view's visibility.
        activity.findViewById(R.id.search).performClick();
        // Removes and returns the oldest started intent not yet read, or null if none was started;
        // the no-row tests rely on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void detailShowsTitleAndDescriptionAsTable() throws Exception {
        Detail22Activity activity = movie("https://videos.example/night-train.mp4", "0");
        assertEquals("Night Train", activity.getTitle().toString());
        assertEquals("Night Train", ((TextView) activity.findViewById(R.id.judul)).getText().toString());
        String html = shadowOf((WebView) activity.findViewById(R.id.deksripsi)).getLastLoadDataWithBaseURL().data;
        // Worked example: "<p><strong>Year:</strong> 2015</p>" becomes a row of three cells: the
        // bold label without its colon, a bold colon, then the value with its leading space kept.
        assertEquals("<html><body><table>"
                + "<tr><td><strong>Year</strong></td><td><strong>:</strong></td><td> 2015</td></tr>"
                + "<tr><td><strong>Genre</strong></td><td><strong>:</strong></td><td> Action</td></tr>"
                + "</table></body></html>", html);
    }

    @Test
    public void watchButtonIsHiddenOnlyWhenValidRowIsOneOne() throws Exception {
        assertEquals(View.VISIBLE, movie("u", "0").findViewById(R.id.search).getVisibility());
        // The next movie() call opens a fresh screen that sees these rows; the first screen is not
        // rechecked.
        serveRows("0", "1");
        assertEquals(View.GONE, movie("u", "0").findViewById(R.id.search).getVisibility());
    }

    @Test
    public void watchOpensWebPlayerOrPlayerOrMovedAppScreen() throws Exception {
        // URL type "1" leads to WebActivity, with the URL passed through unchanged in videourl.
        Intent web = watch(movie("https://videos.example/embed/paper-hats", "1"));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://videos.example/embed/paper-hats", web.getStringExtra("videourl"));

        // URL type "0" leads to Pemutar2Activity, under the same extra name.
        Intent player = watch(movie("https://videos.example/night-train.mp4", "0"));
        assertEquals(Pemutar2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://videos.example/night-train.mp4", player.getStringExtra("videourl"));

        // With flag "1" the tap opens BannedActivity instead of the player, although the URL type
        // is "0", and passes apppackage_new as packagename.
        serveRows("1", "0");
        Intent moved = watch(movie("https://videos.example/night-train.mp4", "0"));
        assertEquals(BannedActivity.class.getName(), moved.getComponent().getClassName());
        assertEquals("com.privirix.newlite", moved.getStringExtra("packagename"));
    }

    @Test
    public void withoutValidOrBannedRowsTheButtonShowsAndATapStartsNothing() throws Exception {
        // With empty arrays the button stays visible, yet a tap starts no screen.
        StandIn.serve("{\"valid\": [], \"banned\": []}");
        Detail22Activity activity = movie("u", "0");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search).getVisibility());
        assertNull(watch(activity));

        // Every query now answers 500, and a tap again starts nothing.
        StandIn.serveError();
        assertNull(watch(movie("u", "0")));
    }

    @Test
    public void playerPlaysTheUrl() {
        String url = "https://videos.example/night-train.mp4";
        // ShadowMediaPlayer plays only data sources registered beforehand; this one lasts 10 000
        // ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pemutar2Activity.class).putExtra("videourl", url);
        Pemutar2Activity activity = Robolectric.buildActivity(Pemutar2Activity.class, intent).setup().get();
        FullscreenVideoLayout video = activity.findViewById(R.id.videoview);
        SurfaceView surface = surfaceOf(video);
        // Robolectric makes no real surface, so the test calls each holder callback's
        // surfaceCreated itself.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Runs what the callbacks posted to the main looper before isPlaying is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
    }

    /**
     * Returns the first direct child that is a SurfaceView, or null; deeper descendants are not
     * searched.
     */
    private static SurfaceView surfaceOf(ViewGroup video) {
        for (int i = 0; i < video.getChildCount(); i++) {
            if (video.getChildAt(i) instanceof SurfaceView) {
                return (SurfaceView) video.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void webPlayerLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("videourl", "https://videos.example/embed/paper-hats");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The shadow records the last loadUrl argument, showing that the extra reached the WebView
        // unchanged.
        assertEquals("https://videos.example/embed/paper-hats",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void movedAppScreenOpensTheStorePageOfTheNewApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannedActivity.class)
                .putExtra("packagename", "com.privirix.newlite");
        // setup() runs onCreate through onResume, so the click listener is already set.
        BannedActivity activity = Robolectric.buildActivity(BannedActivity.class, intent).setup().get();
        activity.findViewById(R.id.open_store).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent carries only the action and the data URI, with the package name appended as
        // it is.
        assertEquals("market://details?id=com.privirix.newlite", store.getDataString());
    }

    @Test
    public void storagePermissionsAreAskedUnlessStorageAndCameraAreGranted() {
        // BannedActivity only serves as an activity to pass to the static check.
        Activity activity = Robolectric.setupActivity(BannedActivity.class);
        // Storage is granted but the camera is not. The check still asks, and what it asks for is
        // just the two storage permissions.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Detail22Activity.verifyStoragePermissions(activity);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // A new activity whose shadow has no request recorded yet; the permissions granted above
        // stay granted.
        Activity granted = Robolectric.setupActivity(BannedActivity.class);
        // storage was granted above: with the camera too, nothing is asked
        shadowOf(granted.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Detail22Activity.verifyStoragePermissions(granted);
        // null means requestPermissions was not called.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
