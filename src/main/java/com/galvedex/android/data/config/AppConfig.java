/*
 * Holds remote configuration as a plain serializable bean: A/B test entries, resource entries and
 * a raw client configuration string. Each has one setter and one getter that do no checks, copying
 * or defaults, so every field stays null until it is set, and the arrays are stored and handed
 * back by reference.
 */
package com.galvedex.android.data.config;

import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.util.ResourceManager;

import java.io.Serializable;

/**
 * AppConfig holds the remote configuration data:
 * - mRawClientConfig is the raw client configuration string
 */
public class AppConfig implements Serializable {
    /**
     * Fixed serialization version; serialized instances can be read back only while this value
     * stays the same.
     */
    private static final long serialVersionUID = -3113873732931017741L;

    private ABTestManager.ServerABTestInfo[] mABTestConfig;
    private ResourceManager.Resource[] mResources;

    private String mRawClientConfig;

    public AppConfig() {
    }

    public void setABTestConfig(ABTestManager.ServerABTestInfo[] abTestTrials) {
        mABTestConfig = abTestTrials;
    }

    public ABTestManager.ServerABTestInfo[] getABTestConfig() {
        return mABTestConfig;
    }

    public void setResources(ResourceManager.Resource[] resources) {
        mResources = resources;
    }

    public ResourceManager.Resource[] getResources() {
        return mResources;
    }

    public void setRawClientConfig(String raw) {
        mRawClientConfig = raw;
    }

    public String getRawClientConfig() {
        return mRawClientConfig;
    }
}
