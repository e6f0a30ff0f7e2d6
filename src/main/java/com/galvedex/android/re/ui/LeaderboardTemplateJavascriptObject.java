/*
 * Bridges the leaderboard web template to its fragment: script in the page calls
 * renderTemplateComplete, which is forwarded to the owning TemplatedLeaderboardFragment.
 */
package com.galvedex.android.re.ui;

import android.webkit.JavascriptInterface;

import com.galvedex.android.re.ui.homedetailsscreen.TemplateJavascriptInterface;
import com.galvedex.android.ui.base.ZillowWebViewFragment;

public class LeaderboardTemplateJavascriptObject extends BaseTemplateJavascriptObject implements TemplateJavascriptInterface {
    private TemplatedLeaderboardFragment mLeaderboardFragment;

    public LeaderboardTemplateJavascriptObject(ZillowWebViewFragment owningFragment) {
        super(owningFragment, null);
        // Any other kind of owner leaves the field null, so the callback then does nothing.
        if (owningFragment instanceof TemplatedLeaderboardFragment) {
            mLeaderboardFragment = (TemplatedLeaderboardFragment) owningFragment;
        }
    }
    @JavascriptInterface
    @Override
    public void renderTemplateComplete() {
        if (mLeaderboardFragment != null) {
            mLeaderboardFragment.onRenderTemplateComplete();
        }
    }
}
