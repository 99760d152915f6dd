/*
 * Holds one video item from a JSON array under the key Movie and is the element type of
 * DataResponse, LatestMovieResponse and LatestSlideshowResponse. Gson sets each private field from
 * the JSON key named in its SerializedName, so job_name, job_image, job_desc and job_urltype fill
 * the video name, image, description and URL-type fields. Gson does not run the eight-argument
 * constructor when it creates an instance, so any key missing from the JSON leaves its field null.
 * Each getter and setter only reads or replaces one field.
 */
package com.privirix.onlinelite.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("id")
    private String videoID;

    @SerializedName("cid")
    private String videoCatID;

    @SerializedName("category_name")
    private String videoCatName;

    @SerializedName("job_name")
    private String videoName;

    @SerializedName("video_url")
    private String videoURL;

    @SerializedName("job_image")
    private String videoImage;

    @SerializedName("job_desc")
    private String videoDesc;

    @SerializedName("job_urltype")
    private String videoURLType;

    /**
     * The arguments come in a different order from the fields: the second is the category name and
     * the third is the category ID. So new Data("7", "Drama", "3", ...) sets videoCatName to Drama
     * and videoCatID to 3.
     */
    public Data(String videoID, String videoCatName, String videoCatID, String videoName, String videoURL, String videoImage,String videoDesc,String videoURLType) {
        this.videoID = videoID;
        this.videoCatName = videoCatName;
        this.videoCatID = videoCatID;
        this.videoName = videoName;
        this.videoURL = videoURL;
        this.videoImage = videoImage;
        this.videoDesc = videoDesc;
        this.videoURLType = videoURLType;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getVideoCatID() {
        return videoCatID;
    }

    public void setVideoCatID(String videoCatID) {
        this.videoCatID = videoCatID;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoCatName() {
        return videoCatName;
    }

    public void setVideoCatName(String videoCatName) {
        this.videoCatName = videoCatName;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getVideoURLType() {
        return videoURLType;
    }

    public void setVideoURLType(String videoURLType) {
        this.videoURLType = videoURLType;
    }
}
