package com.squareup.picasso;

public class ZillowPicassoUtils {

    /**
     * @return true if the download request response picked up data from the cache, otherwise false.
     */
    public static boolean isFromCache(Downloader.Response response) {
        // Reads a field of the response directly; this class sits in the picasso package to reach
        // it.
        return response.cached;
    }
}
