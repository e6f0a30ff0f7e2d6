/*
 * Maps one menu link from client configuration JSON; Gson reads the hyphenated and capitalized
 * keys through @SerializedName and uses the plain field names for title and url.
 */
package com.galvedex.android.mortgage.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ZMMWebServiceClient$ClientConfigMenuLink {
    public String title;
    public String url;
    @SerializedName("fallback-url")
    public String fallbackUrl;
    @SerializedName("icon-name")
    public String iconName;
    @SerializedName("Description")
    public Map<String, String> description;
}
