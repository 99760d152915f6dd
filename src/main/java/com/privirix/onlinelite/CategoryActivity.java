/*
 * Shows the server's category list as a two-column grid and opens Detail1Activity for the tapped
 * category. onCreate builds the grid, creates the Retrofit service and starts an asynchronous
 * fetch. The callback stores the returned rows in categoryList and attaches a CatAdapter over that
 * same list, so grid positions and list indexes match. The touch listener reads categoryList by
 * position and passes the category's ID and name as the extras "anunya1" and "anunya2", which
 * Detail1Activity reads back.
 */
package com.privirix.onlinelite;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privirix.onlinelite.adapter.CatAdapter;
import com.privirix.onlinelite.adapter.RecyclerItemClickListener;
import com.privirix.onlinelite.api.ApiClient;
import com.privirix.onlinelite.api.ApiInterface;
import com.privirix.onlinelite.model.CategoryResponse;
import com.privirix.onlinelite.model.DataCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CategoryActivity extends AppCompatActivity{
    private static final String TAG = UtamaActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Set only by the fetch callback; the click handler indexes it with the grid position, so its
     * order must stay the order given to CatAdapter.
     */
    private List<DataCategory> categoryList;
    private ApiInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_actiivty);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);
        // Two columns: for example position 3 lands in the second row, right column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        apiService = ApiClient.getClient().create(ApiInterface.class);

        // enqueue returns at once and rows arrive later on the main thread, so the title and click
        // listener below are in place before any data exists.
        getCategoryData();

        setTitle("Category");

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(CategoryActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent intent = new Intent(CategoryActivity.this, Detail1Activity.class);
                // String.valueOf turns a null ID or name into the text "null" instead of a null
                // extra.
                intent.putExtra("anunya1", String.valueOf(categoryList.get(position).getCatID()));
                intent.putExtra("anunya2", String.valueOf(categoryList.get(position).getCatName()));
                startActivity(intent);
            }
        }));

    }

    private void getCategoryData() {
        Call<CategoryResponse> call = apiService.getAllCategory();
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse>call, Response<CategoryResponse> response) {
                // A non-2xx status leaves the body null; sending it to onFailure gives HTTP errors
                // and network errors the same toast.
                if (response.body() == null) { // error status: no rows
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<DataCategory> categories = response.body().getResults();
                categoryList = categories;
                recyclerView.setAdapter(new CatAdapter(categoryList, R.layout.bor_card, getApplicationContext()));
                Log.d(TAG, "Number of movies receivednya: " + categories.size());
                Log.d(TAG, String.valueOf(categories));
            }

            @Override
            public void onFailure(Call<CategoryResponse>call, Throwable t) {
                Toast.makeText(CategoryActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
