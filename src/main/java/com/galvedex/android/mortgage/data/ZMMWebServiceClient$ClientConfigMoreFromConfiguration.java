/*
 * Maps a configuration block holding a list of menu links and a description map.
 */
package com.galvedex.android.mortgage.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ZMMWebServiceClient$ClientConfigMoreFromConfiguration {
    @SerializedName("menu-links")
    public List<ZMMWebServiceClient$ClientConfigMenuLink> menuLinks;
    @SerializedName("Description")
    public Map<String, String> description;
    /**
     * Its type is this same class, so Gson can nest these blocks; the chain ends where the JSON
     * omits this key and the field stays null.
     */
    @SerializedName("more-from-zillow-configuration")
    public ZMMWebServiceClient$ClientConfigMoreFromConfiguration more;
}
