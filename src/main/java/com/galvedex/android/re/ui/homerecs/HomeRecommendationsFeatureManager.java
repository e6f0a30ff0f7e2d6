/*
 * Answers whether the new home recommendations API is on by asking the shared feature utility.
 */
package com.galvedex.android.re.ui.homerecs;

import com.galvedex.android.ui.base.util.FeatureUtil;

public final class HomeRecommendationsFeatureManager {

    public final boolean isNewHomeRecommendationsAPIEnabled() {
        return FeatureUtil.isNewHomeRecommendationsApiEnabled();
    }
}
