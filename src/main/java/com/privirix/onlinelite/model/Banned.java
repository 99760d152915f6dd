/*
 * Holds one entry of the Movie list in BannedResponse. Gson sets each private field from the JSON
 * key named in its SerializedName, and a key absent from the JSON leaves its field null.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

public class Banned {

    @SerializedName("id")
    private String bannedID;

    /**
     * The JSON key is namaapp. The field name starts with a capital letter, so its setter assigns
     * it without this.
     */
    @SerializedName("namaapp")
    private String AppName;

    @SerializedName("apppackage")
    private String apppackage;

    @SerializedName("apppackage_new")
    private String apppackage_new;

    @SerializedName("flag")
    private String flag;

    public String getApppackage_new() {
        return apppackage_new;
    }

    public void setApppackage_new(String apppackage_new) {
        this.apppackage_new = apppackage_new;
    }

    public String getBannedID() {
        return bannedID;
    }

    public void setBannedID(String bannedID) {
        this.bannedID = bannedID;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getApppackage() {
        return apppackage;
    }

    public void setApppackage(String apppackage) {
        this.apppackage = apppackage;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
