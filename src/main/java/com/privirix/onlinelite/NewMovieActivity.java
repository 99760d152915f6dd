/*
 * Shows the latest videos as a two-column grid and opens Detail22Activity for the tapped one. It
 * reuses the activity_detail1 layout and DetailAdapter, and asks getLatestMovie with the fixed
 * argument "100" instead of a category ID. The callback stores the rows in movieList and sets an
 * adapter over that same list, so grid positions match list indexes. The touch listener reads
 * movieList by position and passes the video's fields as string extras.
 */
package com.privirix.onlinelite;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privirix.onlinelite.adapter.DetailAdapter;
import com.privirix.onlinelite.adapter.RecyclerItemClickListener;
import com.privirix.onlinelite.api.ApiClient;
import com.privirix.onlinelite.api.ApiInterface;
import com.privirix.onlinelite.model.AppControl;
import com.privirix.onlinelite.model.Data;
import com.privirix.onlinelite.model.LatestMovieResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NewMovieActivity extends AppCompatActivity{
    private static final String TAG = UtamaActivity.class.getSimpleName();

    private List<Data> movieList;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private AppControl admobApp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail1);

        // The cast only works when the manifest names AppControl as the application class;
        // otherwise it throws ClassCastException here.
        admobApp = (AppControl) getApplication();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The argument never changes, so every open asks for the same list; the response arrives
        // later on the main thread.
        Call<LatestMovieResponse> call = apiService.getLatestMovie("100");
        call.enqueue(new Callback<LatestMovieResponse>() {
            @Override
            public void onResponse(Call<LatestMovieResponse>call, Response<LatestMovieResponse> response) {
                // An error status gives a null body and is routed to onFailure, so HTTP errors and
                // network errors show the same toast.
                if (response.body() == null) { // error status: no rows
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Data> movies = response.body().getResultsDetail();
                // movieList stays null until this line runs; the click handler below reads it by
                // grid position.
                movieList = movies;
                recyclerView.setAdapter(new DetailAdapter(movieList, R.layout.bor_card, getApplicationContext()));
                Log.d(TAG, "Number of movies received: " + movies.size());
                Log.d(TAG, String.valueOf(movies));
            }

            @Override
            public void onFailure(Call<LatestMovieResponse>call, Throwable t) {
                Toast.makeText(NewMovieActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(NewMovieActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent intent = new Intent(NewMovieActivity.this, Detail22Activity.class);
                intent.putExtra("videoname", String.valueOf(movieList.get(position).getVideoName()));
                intent.putExtra("videoimage", String.valueOf(movieList.get(position).getVideoImage()));
                intent.putExtra("videourl", String.valueOf(movieList.get(position).getVideoURL()));
                intent.putExtra("videodesc", String.valueOf(movieList.get(position).getVideoDesc()));
                // String.valueOf turns a null field into the text "null"; Detail22Activity treats
                // every value other than "1", including "null", as a direct video URL.
                intent.putExtra("videourltype", String.valueOf(movieList.get(position).getVideoURLType()));
                startActivity(intent);

            }
        }));
    }

}
