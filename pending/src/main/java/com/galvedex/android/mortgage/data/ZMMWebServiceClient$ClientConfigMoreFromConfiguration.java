package com.galvedex.android.mortgage.data;

import com.google.gson.a.b;

import java.util.List;
import java.util.Map;

/**
 * Nests its own type under the same key, so a configuration can hold another one inside it with no
 * depth limit.
 */
public class ZMMWebServiceClient$ClientConfigMoreFromConfiguration {
    @b(a = "menu-links")
    public List<ZMMWebServiceClient$ClientConfigMenuLink> menuLinks;
    @b(a = "Description")
    public Map<String, String> description;
    @b(a = "more-from-zillow-configuration")
    public ZMMWebServiceClient$ClientConfigMoreFromConfiguration more;
}
