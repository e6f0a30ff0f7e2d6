package com.galvedex.android.mortgage.data;

import com.google.gson.a.b;

import java.util.Map;

/**
 * Description maps string keys to string values; its key is capitalised in the JSON.
 */
public class ZMMWebServiceClient$ClientConfigSettings {
    @b(a = "Description")
    public Map<String, String> description;
    @b(a = "more-from-zillow-configuration")
    public ZMMWebServiceClient$ClientConfigMoreFromConfiguration more;
}
