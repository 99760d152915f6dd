/*
 * Wraps the JSON array under the key Movie as a list of Banned; the list stays null when that key
 * is absent.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannedResponse {
    @SerializedName("Movie")
    private List<Banned> resultsDetail;

    public List<Banned> getResultsDetail() {
        return resultsDetail;
    }

    public void setResultsDetail(List<Banned> resultsDetail) {
        this.resultsDetail = resultsDetail;
    }

}
