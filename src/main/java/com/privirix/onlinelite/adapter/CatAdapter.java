/*
 * Binds a list of DataCategory to RecyclerView cards: each card is inflated from the layout id
 * given to the constructor, and its title view shows the category's name. The list is kept by
 * reference, not copied. The adapter sets no click listeners, so taps must be handled on the grid
 * itself.
 */
package com.privirix.onlinelite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privirix.onlinelite.R;
import com.privirix.onlinelite.model.DataCategory;

import java.util.List;

/**
 * The category grid: one card (its layout given) a category, showing its name.
 */
public class CatAdapter extends RecyclerView.Adapter<CatAdapter.CardViewHolder> {

    private final List<DataCategory> categories;
    /**
     * Layout resource id; the layout must hold a TextView with id title, else the holder's title
     * is null and binding throws.
     */
    private final int rowLayout;
    private final Context context;

    public CatAdapter(List<DataCategory> categories, int rowLayout, Context context) {
        this.categories = categories;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    /**
     * Looks up the title view once per inflated card, so rebinding a recycled card does no view
     * search.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CardViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; the parent is passed
        // only so that the layout's params are read.
        return new CardViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.title.setText(categories.get(position).getCatName());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list gives an empty grid.
        return categories.size();
    }
}
