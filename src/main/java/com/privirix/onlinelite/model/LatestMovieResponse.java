package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestMovieResponse {
    /**
     * The list also sits under the "Movie" key; null if the key is absent, empty for an empty
     * array.
     */
    @SerializedName("Movie")
    private List<LatestMovie> resultsDetail;

    public List<LatestMovie> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<LatestMovie> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
