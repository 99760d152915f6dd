/*
 * Binds a list of Data to RecyclerView cards, each inflated from the given layout with a title and
 * a thumbnail. The thumbnail URL is built from the base URL of the shared Retrofit client, then
 * Constant.SERVER_IMAGE_THUMB, then the movie's image name. Glide loads that URL and shows the
 * logo both while it loads and when it fails.
 */
package com.privirix.onlinelite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privirix.onlinelite.R;
import com.privirix.onlinelite.api.ApiClient;
import com.privirix.onlinelite.data.Constant;
import com.privirix.onlinelite.model.Data;

import java.util.List;

/**
 * A grid of movies: one card (its layout given) a movie, showing its name and thumbnail (from the
 * images folder of the server that the app asks).
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.CardViewHolder> {

    private final List<Data> movies;
    private final int rowLayout;
    private final Context context;

    public DetailAdapter(List<Data> movies, int rowLayout, Context context) {
        this.movies = movies;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        /**
         * Both views must exist in the row layout, or binding throws on the null field.
         */
        final ImageView thumbnail;

        CardViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Data movie = movies.get(position);
        holder.title.setText(movie.getVideoName());
        Glide.with(context)
                .load(ApiClient.getClient().baseUrl() + Constant.SERVER_IMAGE_THUMB + movie.getVideoImage())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
