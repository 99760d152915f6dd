/*
 * Wraps the JSON array under the key Movie as a list of DataCategory; the list stays null when the
 * key is absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {
    @SerializedName("Movie")
    private List<DataCategory> results;

    public List<DataCategory> getResults() {
        return results;
    }

    public void setResults(List<DataCategory> results) {
        this.results = results;
    }
}
