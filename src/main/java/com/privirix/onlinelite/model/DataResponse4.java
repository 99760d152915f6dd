/*
 * Wraps the array under the JSON key Movie as a list of Data4 for getMovieDataCate4; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse4 {
    @SerializedName("Movie")
    private List<Data4> resultsDetail;

    public List<Data4> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data4> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
