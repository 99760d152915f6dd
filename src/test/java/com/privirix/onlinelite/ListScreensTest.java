/*
 * Tests the three list screens (the category grid, one category's movies and the latest movies)
 * against the local ApiServer serving stubs/catalogue.json. Each screen is opened through
 * StandIn.open, so its API answer is already on screen when the adapter's count and card names are
 * read. StandIn.tap then sends a real touch to a card, and the test checks the extras of the
 * screen it starts. The last test switches the server to errors and checks that no adapter is set
 * and that each screen shows a toast.
 */
package com.privirix.onlinelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void serveCatalogue() throws Exception {
        StandIn.serve(StandIn.CATALOGUE);
    }

    /**
     * anunya1 carries the category id and anunya2 its name, as the first test shows a grid tap
     * sending.
     */
    private static Detail1Activity category(String id, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail1Activity.class)
                .putExtra("anunya1", id).putExtra("anunya2", name);
        return StandIn.open(Detail1Activity.class, intent);
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void categoriesShowEveryCategoryAndATapOpensItsMovies() throws Exception {
        CategoryActivity activity = StandIn.open(CategoryActivity.class);
        RecyclerView grid = grid(activity);
        // Three categories; the cards follow file order.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Action", StandIn.cardName(grid, 0));
        assertEquals("Documentary", StandIn.cardName(grid, 2));

        // Position 1 is Comedy, whose cid is "2"; the tap forwards both as extras.
        Intent next = StandIn.tap(activity, 1);
        assertEquals(Detail1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("anunya1"));
        assertEquals("Comedy", next.getStringExtra("anunya2"));
    }

    @Test
    public void aCategoryShowsOnlyItsMoviesAndATapOpensTheMovie() throws Exception {
        Detail1Activity activity = category("1", "Action");
        assertEquals("Action", activity.getTitle().toString());
        RecyclerView grid = grid(activity);
        // Only the two movies of category 1 are listed, in file order.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Night Train", StandIn.cardName(grid, 0));
        assertEquals("Harbour Run", StandIn.cardName(grid, 1));

        // The tap forwards every field of the movie into the detail screen's extras, with the
        // description as raw HTML and the URL type as a string.
        Intent next = StandIn.tap(activity, 1);
        assertEquals(Detail22Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Harbour Run", next.getStringExtra("videoname"));
        assertEquals("harbour-run.jpg", next.getStringExtra("videoimage"));
        assertEquals("https://videos.example/harbour-run.mp4", next.getStringExtra("videourl"));
        assertEquals("<p><strong>Year:</strong> 2019</p><p><strong>Genre:</strong> Action</p>",
                next.getStringExtra("videodesc"));
        assertEquals("0", next.getStringExtra("videourltype"));
    }

    @Test
    public void aCategoryWithoutNameIsTitledCategory() throws Exception {
        // An empty name and a missing one both give the title "Category".
        assertEquals("Category", category("3", "").getTitle().toString());
        assertEquals("Category", category("3", null).getTitle().toString());
    }

    @Test
    public void latestMoviesShowNewestFirstAndATapOpensTheMovie() throws Exception {
        NewMovieActivity activity = StandIn.open(NewMovieActivity.class);
        RecyclerView grid = grid(activity);
        // Five cards, newest first.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Lost Socks", StandIn.cardName(grid, 0));
        assertEquals("Deep Forest", StandIn.cardName(grid, 1));

        Intent next = StandIn.tap(activity, 0);
        assertEquals(Detail22Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Lost Socks", next.getStringExtra("videoname"));
        assertEquals("https://videos.example/lost-socks.mp4", next.getStringExtra("videourl"));
    }

    @Test
    public void listsStayEmptyAndSaySoWhenTheServerAnswersAnError() throws Exception {
        // Every query now answers 500.
        StandIn.serveError();
        assertNull(grid(StandIn.open(CategoryActivity.class)).getAdapter());
        assertNull(grid(category("1", "Action")).getAdapter());
        assertNull(grid(StandIn.open(NewMovieActivity.class)).getAdapter());
        // One toast for each of the three failed screens.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
