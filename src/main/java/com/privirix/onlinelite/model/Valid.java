/*
 * Gson fills both fields from the JSON keys. is_valid stays a string such as "0" or "1", as the
 * tests compare it.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

/**
 * One record of the "Movie" array from getValid.
 */
public class Valid {

    @SerializedName("id")
    private String ID;

    @SerializedName("is_valid")
    private String isValid;

    public String getID() {
        return ID;
    }

    public String getIsValid() {
        return isValid;
    }
}
