package com.galvedex.android.mortgage.data;

import com.google.gson.a.b;

import java.util.Map;

/**
 * Names in the annotations must match the JSON keys with their hyphens and capitals exactly, or
 * those fields stay null.
 */
public class ZMMWebServiceClient$ClientConfigMenuLink {
    public String title;
    public String url;
    @b(a = "fallback-url")
    public String fallbackUrl;
    @b(a = "icon-name")
    public String iconName;
    @b(a = "Description")
    public Map<String, String> description;
}
