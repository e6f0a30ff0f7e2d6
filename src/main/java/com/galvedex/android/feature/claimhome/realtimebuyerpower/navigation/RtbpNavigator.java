package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation;

/**
 * Interface for navigation actions to be performed from RTBP pages.
 */
public interface RtbpNavigator {
    /**
     * Implementations decide what each action does; RTBP pages only call these and never navigate
     * directly.
     */
    void openFactsPage();

    void openEditPage();

    void openLearnMorePage();

    void performBack();
}
