// Stand-in for the legacy Google AdSense for Mobile library (com.google.ads, not served): an AdSense request's settings.
package com.google.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class AdSenseSpec implements AdSpec {
    public enum AdType { TEXT, IMAGE, TEXT_IMAGE }

    private final List<Parameter> mParameters = new ArrayList<>();

    public AdSenseSpec(String clientId) {
        mParameters.add(new Parameter("client", clientId));
    }

    public AdSenseSpec setCompanyName(String name) { return put("cn", name); }

    public AdSenseSpec setAppName(String name) { return put("an", name); }

    public AdSenseSpec setChannel(String channel) { return put("channel", channel); }

    public AdSenseSpec setAdType(AdType type) { return put("ad_type", type.name().toLowerCase()); }

    public AdSenseSpec setKeywords(String keywords) { return put("kw", keywords); }

    public AdSenseSpec setAdTestEnabled(boolean on) { return put("adtest", on ? "on" : "off"); }

    private AdSenseSpec put(String name, String value) {
        mParameters.add(new Parameter(name, value));
        return this;
    }

    @Override
    public List<Parameter> generateParameters(Context context) {
        return mParameters;
    }
}
