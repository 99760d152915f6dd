package com.privirix.onlinelite.model;

import android.app.Application;

/**
 * The app's Application, named in the manifest; activities cast getApplication() to it.
 */
public class AppControl extends Application {
}
