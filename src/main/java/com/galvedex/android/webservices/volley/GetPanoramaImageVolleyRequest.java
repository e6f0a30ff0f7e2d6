/*
 * Downloads a panorama image and stores it through PanoDiskCache rather than through Volley's
 * default cache entry. The value handed to the listener is the request's cache key, which is a
 * file name derived from the URL and not the image bytes. A listener therefore uses that name to
 * find the stored image. The name is computed once and memoised.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.PanoDiskCache;

import java.net.MalformedURLException;
import java.net.URL;

public class GetPanoramaImageVolleyRequest extends ZillowVolleyRequest<String> {

    private String mCacheKey;

    public GetPanoramaImageVolleyRequest(String url, Response.Listener<String> listener) {
        super(Request.Method.GET, url, listener);
        mRequestName = "GetPanoramaImage";
    }

    @Override
    protected String convertResponse(NetworkResponse response) {
        return getCacheKey();
    }

    /**
     * This method overrides the default cache handling and uses the on-device image caching directory.
     */
    @Override
    protected Cache.Entry createCacheEntry(NetworkResponse response) {
        ZLog.verbose("createCacheEntry");
        return PanoDiskCache.generateCacheEntry(response.data);
    }

    @Override
    public String getCacheKey() {
        if (mCacheKey != null) {
            return mCacheKey;
        }
        mCacheKey = getFileNameFromUrl(getUrl());
        return mCacheKey;
    }

    private static String getFileNameFromUrl(String url) {
        // The match is case-sensitive; other URLs are named by the hex form of their String
        // hashCode.
        if (url.contains("Zillow")) {
            return getFileNameFromZillowImageUrl(url);
        }
        else {
            return Integer.toHexString(url.hashCode());
        }
    }

    /**
     * Builds size-dash-filename from the last path segment and the query. For example, a path
     * ending in /p1.jpg with query wid=400&hei=300 gives 400x300-p1.jpg. With size=600,400 the
     * result is 600x400-p1.jpg, and the scan stops there, so any wid or hei after it is ignored.
     */
    private static String getFileNameFromZillowImageUrl(String url) {
        String fname = null;

        try {
            URL u = new URL(url);
            String imageFname = null;
            String path = u.getPath();
            int iLastSlash = path.lastIndexOf('/');
            if (iLastSlash != -1) {
                imageFname = path.substring(iLastSlash + 1);
            }

            String size = null;
            String width = null;
            String height = null;

            String query = u.getQuery();
            if (query != null) {
                String[] words = query.split("&");
                if (words != null && words.length > 0) {
                    for (String word : words) {
                        if (word.startsWith("size=")) {
                            size = word.replace("size=", "");
                            size = size.replace(',', 'x');
                            break;
                        } else if (word.startsWith("hei=")) {
                            height = word.replace("hei=", "");
                        } else if (word.startsWith("wid=")) {
                            width = word.replace("wid=", "");
                        }
                    }
                }
            }

            if (size == null && width != null && height != null) {
                size = width + "x" + height;
            }

            if (size != null && imageFname != null) {
                fname = size + "-" + imageFname;
            }
        } catch (MalformedURLException e) {
            ZLog.error(e.toString());
        }

        // A malformed URL, a path without a slash, or a missing size falls back to the same hash
        // naming used for non-matching URLs.
        if (fname == null) {
            fname = Integer.toHexString(url.hashCode());
        }

        return fname;
    }

    @Override
    protected long getCacheLifetime() {
        // 86400000 ms is 24 hours.
        return 86400000L;
    }

}
