/*
 * Wraps the array under the JSON key Movie as a list of Data2 for getMovieDataCate2; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse2 {
    @SerializedName("Movie")
    private List<Data2> resultsDetail;

    public List<Data2> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data2> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
