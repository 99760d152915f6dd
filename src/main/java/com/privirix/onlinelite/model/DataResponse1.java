/*
 * Wraps the array under the JSON key Movie as a list of Data1 for getMovieDataCate1; the list
 * stays null if absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponse1 {
    @SerializedName("Movie")
    private List<Data1> resultsDetail;

    public List<Data1> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data1> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
