/*
 * Wraps the array under the JSON key Movie as a list of Data5 for getMovieDataCate5; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse5 {
    @SerializedName("Movie")
    private List<Data5> resultsDetail;

    public List<Data5> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data5> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
