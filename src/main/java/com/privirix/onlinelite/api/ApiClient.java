/*
 * Builds one Retrofit for the whole process on first use, with the server base URL, a Gson
 * converter and callbacks posted to the main thread.
 */
package com.privirix.onlinelite.api;

import android.os.Handler;
import android.os.Looper;

import com.privirix.onlinelite.data.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Set on the first getClient call and then kept. The system property is read only at that
     * moment, so setting it later has no effect in the same process.
     */
    private static Retrofit retrofit = null;

    /**
     * The system property "onlinelite.server" (ending with '/') points the app at another server,
     * such as the stand-in of stubs/ on this machine; else Constant.SERVER.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("onlinelite.server", Constant.SERVER))
                    .addConverterFactory(GsonConverterFactory.create())
                    // what Retrofit does on a device; its own check misses it under other VMs
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
