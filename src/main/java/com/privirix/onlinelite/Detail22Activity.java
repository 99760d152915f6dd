/*
 * Shows one video's title, poster and description and, on a button tap, decides which screen to
 * open. Two requests start in onCreate: getValid("1") hides the button when its first row is valid
 * with ID "1", and getBanned(getPackageName()) fills the banned list the button needs. A tap
 * requires a non-empty banned list, then shows an interstitial if one is ready and routes after it
 * closes, or routes at once otherwise. Routing reads the first banned row: flag "0" opens
 * WebActivity for URL type "1" or Pemutar2Activity for any other type, and any other flag opens
 * BannedActivity.
 */
package com.privirix.onlinelite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.privirix.onlinelite.api.ApiClient;
import com.privirix.onlinelite.api.ApiInterface;
import com.privirix.onlinelite.model.AppControl;
import com.privirix.onlinelite.model.Banned;
import com.privirix.onlinelite.model.BannedResponse;
import com.privirix.onlinelite.model.Valid;
import com.privirix.onlinelite.model.ValidResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Detail22Activity extends AppCompatActivity {

    /**
     * Permissions required to read and write storage.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private List<Valid> albumList;
    /**
     * Null until getBanned succeeds; the button handler treats null or empty as not ready and only
     * ever reads element 0.
     */
    private List<Banned> banned;
    private AdView mAdView;
    /**
     * Loaded once in onCreate and loaded again in onAdClosed, so each shown ad is followed by a
     * fresh request for the next tap.
     */
    private InterstitialAd mInterstitialAd;
    private AppControl admobApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final TextView judul = findViewById(R.id.judul);
        final ImageView img = findViewById(R.id.gambar);
        final Button btn = findViewById(R.id.search);
        final WebView wv = findViewById(R.id.deksripsi);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_admob_id_detail1));
        AdRequest request = new AdRequest.Builder().build();
        // Loading is asynchronous; a tap before it finishes finds isLoaded() false and routes
        // without an ad.
        mInterstitialAd.loadAd(request);

        ApiInterface apiService =ApiClient.getClient().create(ApiInterface.class);
        // Both calls share one service instance and run in parallel, so their callbacks may arrive
        // in either order.
        Call<ValidResponse> call2 = apiService.getValid("1");
        call2.enqueue(new Callback<ValidResponse>() {
            @Override
            public void onResponse(Call<ValidResponse>call, Response<ValidResponse> response) {
                if (response.body() == null) { // error status: no rows
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Valid> movies = response.body().getResultsDetail();
                albumList = movies;
                // The button is hidden only when the list is non-empty and the first row has
                // isValid "1" and ID "1"; for example isValid "1" with ID "2" leaves it visible.
                // An empty list stops the check before get(0).
                if (!movies.isEmpty() && movies.get(0).getIsValid().equals("1") && movies.get(0).getID().equals("1")){
                    btn.setVisibility(View.GONE);
                }else {
                    btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ValidResponse>call, Throwable t) {
                Toast.makeText(Detail22Activity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });

        Call<BannedResponse> call3 = apiService.getBanned(getPackageName());
        call3.enqueue(new Callback<BannedResponse>() {
            @Override
            public void onResponse(Call<BannedResponse>call, Response<BannedResponse> response) {
                // A failure here, including an error status, only leaves banned null; onFailure
                // below is empty, so nothing is shown until the user taps the button.
                if (response.body() == null) { // error status: no rows
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Banned> movies = response.body().getResultsDetail();
                banned = movies;
            }

            @Override
            public void onFailure(Call<BannedResponse>call, Throwable t) {
            }
        });

        Intent intent = getIntent();
        final String videoname = intent.getStringExtra("videoname");
        final String videoimage = intent.getStringExtra("videoimage");
        final String videourl = intent.getStringExtra("videourl");
        final String videodesc = intent.getStringExtra("videodesc");
        final String videourltype = intent.getStringExtra("videourltype");

        Log.wtf("Video URL TYPE 22",videourltype);

        setTitle(videoname);

        // Turn "<p><strong>Label:</strong> value</p>" lines into table rows
        String descriptionHtml = ("<html><body><table>" + videodesc + "</table></body></html>")
                .replace("<p><strong>", "<tr><td><strong>")
                .replace(":</strong>", "</strong></td><td><strong>:</strong></td><td>")
                .replace("</p>", "</td></tr>");

        Log.wtf("Finalnya", descriptionHtml);
        judul.setText(videoname);
        // The replacements above turn, for example, "<p><strong>Genre:</strong> Drama</p>" into a
        // row with the cells "Genre", ":" and "Drama"; text in any other shape passes into the
        // table unchanged. With a null base URL, relative links in the description have nothing to
        // resolve against.
        wv.loadDataWithBaseURL(null,descriptionHtml, "text/html", "utf-8", null);
        wv.getSettings().setJavaScriptEnabled(true);
        // videoimage is appended to a fixed base path; the logo shows while loading and stays if
        // the load fails.
        Glide.with(this)
                .load("http://cdn.example/images/" + videoimage)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(img);

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Routing needs banned.get(0), so a tap before getBanned answers, or after it
                // failed or returned no rows, only shows the load-failed toast.
                if (banned == null || banned.isEmpty()) { // banned check not answered yet, failed or empty
                    Toast.makeText(Detail22Activity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
                    return;
                }

                // With an ad ready, routing waits for onAdClosed, so the next screen opens only
                // after the user dismisses the ad.
                if(mInterstitialAd.isLoaded()) { //loading admob
                    mInterstitialAd.show();

                    // A new listener replaces the old one on every tap that finds an ad ready, so
                    // only the latest one routes.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            // Code to be executed when the ad is displayed.
                        }

                        @Override
                        public void onAdClosed() {
                            // Asking for the next ad here lets a later tap show another one; this
                            // request's result reaches the same listener.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            Log.d("MyCheck","AdClosed");
                            Log.d("MyCheck flag",banned.get(0).getFlag());
                            Log.d("MyCheck apppackage",banned.get(0).getApppackage());
                            Log.d("MyCheck apppackage new",banned.get(0).getApppackage_new());

                            // Same rule as the no-ad branch below: flag "0" plays the video, any
                            // other flag opens BannedActivity.
                            if (banned.get(0).getFlag().equals("0")) {

                                Log.d("MyCheck",videourltype);
                                // Type "1" opens the URL in WebActivity; every other type, for
                                // example "2" or "null", goes to Pemutar2Activity.
                                if (videourltype.equals("1")) { //web url
                                    Intent intent2 = new Intent(Detail22Activity.this, WebActivity.class);
                                    intent2.putExtra("videourl", videourl);
                                    startActivity(intent2);
                                } else {    //regular url
                                    Intent intent2 = new Intent(Detail22Activity.this, Pemutar2Activity.class);
                                    intent2.putExtra("videourl", videourl);
                                    startActivity(intent2);
                                }
                            } else {
                                // The packagename extra carries the first row's apppackage_new for
                                // BannedActivity.
                                Intent intent2 = new Intent(Detail22Activity.this, com.privirix.onlinelite.BannedActivity.class);
                                intent2.putExtra("packagename", banned.get(0).getApppackage_new() );
                                startActivity(intent2);
                            }
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Code to be executed when the user has left the app.
                        }

                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Code to be executed when an ad request fails.
                            Toast.makeText(Detail22Activity.this, "onAdFailedToLoad() with error code: "
                                            + errorCode, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                        }

                    });
                }else if (banned.get(0).getFlag().equals("0")) {
                    if (videourltype.equals("1")){
                        Intent intent2 = new Intent(Detail22Activity.this, WebActivity.class);
                        intent2.putExtra("videourl", videourl);
                        startActivity(intent2);
                    }else {
                        Intent intent2 = new Intent(Detail22Activity.this, Pemutar2Activity.class);
                        intent2.putExtra("videourl", videourl);
                        startActivity(intent2);
                    }

                }else {
                    Intent intent2 = new Intent(Detail22Activity.this, com.privirix.onlinelite.BannedActivity.class);
                    intent2.putExtra("packagename", banned.get(0).getApppackage_new() );
                    startActivity(intent2);
                }
            }
        });

    }

    /**
     * Checks if the app has permission to write to device storage.
     *
     * <p>If the app does not has permission then the user will be prompted to grant permissions.
     *
     * @param activity The activity for which to verify permission status
     */

    public static void verifyStoragePermissions(Activity activity) {
        // Check storage and camera permissions
        int writeStorage = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        // A request is made only when at least one check is not PERMISSION_GRANTED; the prompt is
        // asynchronous and this method returns before the user answers.
        if (writeStorage != PackageManager.PERMISSION_GRANTED || readStorage != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
