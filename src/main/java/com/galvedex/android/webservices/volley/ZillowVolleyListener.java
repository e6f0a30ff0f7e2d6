package com.galvedex.android.webservices.volley;

/**
 * Marks a screen that starts Galvedex Volley requests and takes their results through the request
 * listeners it implements.
 */
public interface ZillowVolleyListener {
}
