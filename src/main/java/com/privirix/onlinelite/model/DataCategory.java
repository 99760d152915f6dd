/*
 * Gson model of one category. Both values stay strings, and any key missing from the JSON leaves
 * its field null.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the "Movie" array in CategoryResponse; the keys are the ones Data reads for the
 * same values.
 */
public class DataCategory {

    @SerializedName("cid")
    private String catID;

    @SerializedName("category_name")
    private String catName;

    public String getCatID() {
        return catID;
    }

    public String getCatName() {
        return catName;
    }
}
