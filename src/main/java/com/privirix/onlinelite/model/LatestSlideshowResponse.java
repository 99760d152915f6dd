/*
 * Reads the same Movie key and Data element type as DataResponse, but serves as the result type of
 * getSlideShow.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestSlideshowResponse {
    @SerializedName("Movie")
    private List<Data> resultsDetail;

    public List<Data> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Data> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
