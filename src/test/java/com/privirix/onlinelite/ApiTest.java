/*
 * Runs every ApiInterface call against the local ApiServer serving stubs/catalogue.json and checks
 * that each answer is parsed into the right model. Before each test the catalogue is served again
 * and an ApiInterface is created from the shared Retrofit. The calls use execute(), so they block
 * on the test thread and need no looper idling.
 */
package com.privirix.onlinelite;

import static org.junit.Assert.assertEquals;

import com.privirix.onlinelite.api.ApiClient;
import com.privirix.onlinelite.api.ApiInterface;
import com.privirix.onlinelite.model.Data1;
import com.privirix.onlinelite.model.Data6;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private ApiInterface api;

    @Before
    public void serveCatalogue() throws Exception {
        StandIn.serve(StandIn.CATALOGUE);
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    @Test
    public void eachCallReturnsTheParsedMovieList() throws Exception {
        // Index 2 is the third category in file order, because the server returns the categories
        // array as it is.
        assertEquals("Documentary", api.getAllCategory().execute().body().getResults().get(2).getCatName());
        assertEquals("Deep Forest", api.getMovieData("3").execute().body().getResultsDetail().get(0).getVideoName());
        List<Data1> comedies = api.getMovieDataCate1("2").execute().body().getResultsDetail();
        // Two movies in category 2, both parsed as Data1, which also carries the URL type.
        assertEquals(2, comedies.size());
        assertEquals("Paper Hats", comedies.get(0).getVideoName());
        assertEquals("1", comedies.get(0).getVideoURLType());
        assertEquals(1, api.getMovieDataCate2("3").execute().body().getResultsDetail().size());
        assertEquals(2, api.getMovieDataCate3("1").execute().body().getResultsDetail().size());
        assertEquals(1, api.getMovieDataCate4("3").execute().body().getResultsDetail().size());
        assertEquals(2, api.getMovieDataCate5("2").execute().body().getResultsDetail().size());
        List<Data6> action = api.getMovieDataCate6("1").execute().body().getResultsDetail();
        // The second movie of that answer, in catalogue order.
        assertEquals("harbour-run.jpg", action.get(1).getVideoImage());
        assertEquals("Harbour Run", api.getLatestMovie("3").execute().body().getResultsDetail().get(2).getVideoName());
        // is_valid comes back as the string "0", not a number.
        assertEquals("0", api.getValid("1").execute().body().getResultsDetail().get(0).getIsValid());
        // The lookup is keyed by the old package name and returns the row naming the new one in
        // apppackage_new.
        assertEquals("com.privirix.onlinelite.v2",
                api.getBanned("com.privirix.onlinelite").execute().body().getResultsDetail().get(0).getApppackage_new());
    }
}
