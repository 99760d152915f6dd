/*
 * Test helper shared by the Robolectric tests. It starts one ApiServer for the whole run, aims
 * ApiClient at it through the onlinelite.server property, and swaps the catalogue the server
 * reads. It also opens screens and waits until their asynchronous API calls have answered, and
 * taps grid cards with real motion events. serve must run before the run's first
 * ApiClient.getClient call, because the Retrofit is built once with the URL set at that moment.
 */
package com.privirix.onlinelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privirix.onlinelite.api.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;

/** Test helper: the stand-in API server of stubs/, screens opened once its answers are in, and taps on cards. */
final class StandIn {
    /**
     * Relative path, resolved against the working directory, so the tests must run from the
     * project folder.
     */
    static final File CATALOGUE = new File("stubs/catalogue.json");

    // one server for the run: ApiClient keeps its Retrofit, and with it the URL, in a static field
    private static ApiServer server;

    /** Starts the stand-in once, points the app at it, and serves the given catalogue file. */
    static void serve(File catalogue) throws IOException {
        // Port and URL stay fixed after the first call; later calls only change which file is
        // read.
        if (server == null) {
            server = new ApiServer(catalogue);
            System.setProperty("onlinelite.server", server.url());
        }
        server.setCatalogue(catalogue);
    }

    /** Serves a catalogue made of the given JSON text. */
    static void serve(String json) throws IOException {
        // The server reads catalogues only from files, so the text goes into a temporary file that
        // is deleted when the JVM exits.
        File file = File.createTempFile("catalogue", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        serve(file);
    }

    /** Makes the stand-in answer each query with the error status 500, as a server whose data is down. */
    static void serveError() throws IOException {
        // The file does not exist, so each read fails with an IOException and every query gets
        // status 500.
        serve(new File("no-such-catalogue.json"));
    }

    /** Runs the main looper until every API call has answered and its callback has run (10 s at most). */
    static void settle() throws InterruptedException {
        // The cast holds because this is the OkHttpClient Retrofit uses, so its dispatcher counts
        // the app's enqueued calls.
        OkHttpClient http = (OkHttpClient) ApiClient.getClient().callFactory();
        long end = System.currentTimeMillis() + 10_000;
        // Each pass runs the callbacks already posted, then sleeps so the network threads can
        // progress. The loop stops once no call is running, or after 10 s without failing.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (http.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end);
        // A call leaves the running count only after posting its callback to the main looper, so
        // this last idle runs the callback of a call that ended during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name shown on the card at that position of the grid. */
    static String cardName(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a card that is not laid out, so an
        // off-screen position throws here.
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) card.findViewById(R.id.title)).getText().toString();
    }

    /** Opens the screen as a button of the app does (an intent that names just it), and waits for its API answers. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen with that intent, as the system would, and waits for its API answers. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() runs onCreate through onResume, so the screen's API calls are already enqueued
        // when settle starts.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Taps the card at that position of the screen's grid as a finger would (down and up at its
     * centre) and returns the intent of the screen that the tap started.
     */
    static Intent tap(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        // Centre in the grid's coordinates, the same ones findChildViewUnder uses: a card from
        // left 0 to right 200 gives x 100.
        float x = (card.getLeft() + card.getRight()) / 2f;
        float y = (card.getTop() + card.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, well inside the long-press time, so the
        // GestureDetector reports a single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs anything the tap posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
