/*
 * Wraps the array under the JSON key Movie as a list of Data3 for getMovieDataCate3; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse3 {
    @SerializedName("Movie")
    private List<Data3> resultsDetail;

    public List<Data3> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data3> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
