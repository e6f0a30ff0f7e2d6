package com.galvedex.android.re.ui;

import android.app.Activity;

import com.galvedex.android.ui.controls.ZillowWebView;

import org.json.JSONException;

/**
 * The template config of the {@link com.galvedex.android.re.ui.homedetailsscreen.BaseTemplateFragment}
 * screens. These templates show no single home, so the builder takes no mappable item; the JSON is
 * the home details {@link com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig} without the
 * home's fields and without a mortgage estimate.
 */
public class TemplateConfig {
    private final com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig mConfig;

    private TemplateConfig(com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig config) {
        mConfig = config;
    }

    public String toJson() throws JSONException {
        return mConfig.toJson();
    }

    /**
     * Timestamps of a template's load, sent as the "timing" object.
     */
    public static class TemplateTimingInfo extends com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig.TemplateTimingInfo {
    }

    /**
     * Every setter is optional; unset fields are left out of the JSON.
     */
    public static class TemplateConfigBuilder {
        private final com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig.TemplateConfigBuilder mBuilder =
                new com.galvedex.android.re.ui.homedetailsscreen.TemplateConfig.TemplateConfigBuilder();

        public TemplateConfigBuilder setActivity(Activity activity) {
            mBuilder.setActivity(activity);
            return this;
        }

        public TemplateConfigBuilder setNotes(String notes) {
            mBuilder.setNotes(notes);
            return this;
        }

        public TemplateConfigBuilder setWebView(ZillowWebView webView) {
            mBuilder.setWebView(webView);
            return this;
        }

        public TemplateConfigBuilder setTimingInfo(TemplateTimingInfo timingInfo) {
            mBuilder.setTimingInfo(timingInfo);
            return this;
        }

        public TemplateConfigBuilder setPreferredHost(String host) {
            mBuilder.setPreferredHost(host);
            return this;
        }

        public TemplateConfig build() {
            // The mortgage estimate is only made for a home, and these templates have none, so no
            // mortgage use case is needed.
            return new TemplateConfig(mBuilder.build(null));
        }
    }
}
