/*
 * Settings node mapping a capitalized Description key to a string map and a hyphenated key to the
 * nested configuration block.
 */
package com.galvedex.android.mortgage.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ZMMWebServiceClient$ClientConfigSettings {
    @SerializedName("Description")
    public Map<String, String> description;
    @SerializedName("more-from-zillow-configuration")
    public ZMMWebServiceClient$ClientConfigMoreFromConfiguration more;
}
