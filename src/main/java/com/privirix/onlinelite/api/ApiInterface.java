/*
 * Declares Retrofit calls that all issue a GET to api.php relative to the client's base address.
 * They differ only in which query parameter they send and which model class the response body is
 * read into. Each method returns a Call that sends nothing until it is executed or enqueued, and a
 * single Call instance can be run only once.
 */
package com.privirix.onlinelite.api;

import com.privirix.onlinelite.model.BannedResponse;
import com.privirix.onlinelite.model.CategoryResponse;
import com.privirix.onlinelite.model.DataResponse;
import com.privirix.onlinelite.model.DataResponse1;
import com.privirix.onlinelite.model.DataResponse2;
import com.privirix.onlinelite.model.DataResponse3;
import com.privirix.onlinelite.model.DataResponse4;
import com.privirix.onlinelite.model.DataResponse5;
import com.privirix.onlinelite.model.DataResponse6;
import com.privirix.onlinelite.model.LatestMovieResponse;
import com.privirix.onlinelite.model.LatestSlideshowResponse;
import com.privirix.onlinelite.model.ValidResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    //Get All Category
    @GET("api.php")
    Call<CategoryResponse> getAllCategory();

    /**
     * The seven methods that take category_id send the same key and differ only in their result
     * type, since Data through Data6 read the same JSON keys.
     */
    @GET("api.php")
    Call<DataResponse> getMovieData(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse1> getMovieDataCate1(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse2> getMovieDataCate2(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse3> getMovieDataCate3(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse4> getMovieDataCate4(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse5> getMovieDataCate5(@Query("category_id") String category_id);

    @GET("api.php")
    Call<DataResponse6> getMovieDataCate6(@Query("category_id") String category_id);

    @GET("api.php")
    Call<LatestSlideshowResponse> getSlideShow(@Query("slideshow") String slideshow);

    @GET("api.php")
    Call<LatestMovieResponse> getLatestMovie(@Query("latest") String latest);

    @GET("api.php")
    Call<ValidResponse> getValid(@Query("valid") String valid);

    /**
     * The argument is sent as the value of the query key banned.
     */
    @GET("api.php")
    Call<BannedResponse> getBanned(@Query("banned") String appPackage);

}
