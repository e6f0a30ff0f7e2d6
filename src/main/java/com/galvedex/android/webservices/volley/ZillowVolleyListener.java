package com.galvedex.android.webservices.volley;

/**
 * Marks a screen that starts Zillow Volley requests and takes their results through the request
 * listeners it implements.
 */
public interface ZillowVolleyListener {
}
