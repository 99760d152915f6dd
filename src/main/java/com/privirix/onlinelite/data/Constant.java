/*
 * Holds the server base address and two image folder path strings.
 */
package com.privirix.onlinelite.data;

public class Constant {

    public static final String SERVER = "http://server.example/";
    public static final String SERVER_IMAGE_UPFOLDER = "images/";
    public static final String SERVER_IMAGE_THUMB = "images/thumb/";
}
