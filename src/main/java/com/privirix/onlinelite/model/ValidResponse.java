/*
 * Gson body of the getValid answer. The rows keep the server's order, and callers read them
 * through getResultsDetail.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidResponse {
    /**
     * The list sits under the "Movie" key, like every response here; null if the key is absent.
     */
    @SerializedName("Movie")
    private List<Valid> resultsDetail;

    public List<Valid> getResultsDetail() {
        return resultsDetail;
    }
}
