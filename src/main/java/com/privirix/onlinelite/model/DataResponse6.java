/*
 * Wraps the array under the JSON key Movie as a list of Data6 for getMovieDataCate6; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse6 {
    @SerializedName("Movie")
    private List<Data6> resultsDetail;

    public List<Data6> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data6> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
