/*
 * Walks the app from its launch intent against stubs/catalogue.json: the latest movies, then back,
 * the category grid, one category, one movie and its watch button. Each screen is opened with the
 * very intent the previous tap started, after checking that the intent names that screen. Its
 * title and laid-out cards are printed, so the output reads as the path a user takes.
 */
package com.privirix.onlinelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here: serves the catalogue of stubs/, opens the launcher's screen and walks
 * through the app as a user would, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fails at once if a tap started some other screen. The intent is used unchanged, with all its
     * extras.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = StandIn.open(screen, intent);
        System.out.println("== " + screen.getSimpleName() + ": " + activity.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // A screen without recycler_view prints no cards; cards that are not laid out have no
        // holder and are skipped.
        for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
            if (grid.findViewHolderForAdapterPosition(i) != null) {
                System.out.println("   card " + i + ": " + StandIn.cardName(grid, i));
            }
        }
        return activity;
    }

    /**
     * The view must be a TextView (a Button is one) so its label can be printed.
     */
    private static Intent click(Activity activity, int button) {
        System.out.println("   tap: " + ((TextView) activity.findViewById(button)).getText());
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void walkFromTheLauncher() throws Exception {
        StandIn.serve(StandIn.CATALOGUE);
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the check in
        // open proves UtamaActivity is that activity.
        UtamaActivity start = open(UtamaActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        NewMovieActivity latest = open(NewMovieActivity.class, click(start, R.id.latest));
        // finishes the latest screen; start is still alive, so its category button is tapped next.
        latest.onBackPressed();
        System.out.println("   back");
        assertTrue(latest.isFinishing());

        CategoryActivity categories = open(CategoryActivity.class, click(start, R.id.category));
        Detail1Activity category = open(Detail1Activity.class, StandIn.tap(categories, 0));
        // With this catalogue the taps lead to Action and then to its second movie, Harbour Run.
        Detail22Activity movie = open(Detail22Activity.class, StandIn.tap(category, 1));
        System.out.println("   " + ((TextView) movie.findViewById(R.id.judul)).getText() + ", watch button "
                + (movie.findViewById(R.id.search).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        Intent watch = click(movie, R.id.search);
        System.out.println("== started " + watch.getComponent().getShortClassName() + " " + watch.getStringExtra("videourl"));
        // Harbour Run has URL type "0", and the default catalogue lets the tap through, so the
        // video player opens.
        assertEquals(Pemutar2Activity.class.getName(), watch.getComponent().getClassName());
    }
}
