package com.galvedex.android.feature.claimhome.zonativelanding.navigation;

/**
 * Navigation interface for Zo Native Landing page
 */
public interface ZoNativeLandingPageNavigator {

    void performBack();

    void openFactsPage();

    void redirectToWebLanding();

    /**
     * Declared with no parameters, so any emptiness check happens in the implementation.
     */
    void leaveFlowIfEmpty();

}
