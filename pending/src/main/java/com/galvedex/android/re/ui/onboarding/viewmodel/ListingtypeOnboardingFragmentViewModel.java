/*
 * Records the on/off state of the four onboarding listing-type buttons and mirrors each change
 * into an OnboardingManager. Each toggle method stores its flag and then adds or removes the
 * matching listing type through updateListingType; the getters only report the stored flags.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;

//TODO will need to abstract OnboardingmanagerViewModel, So that it can be inflated more generically.

public class ListingtypeOnboardingFragmentViewModel extends ViewModel {
    /**
     * These package-private flags default to false until a toggle sets them; they are never read
     * back from the manager.
     */
    boolean buySelected;
    boolean rentSelected;
    boolean sellSelected;
    boolean whateverSelected;
    private OnboardingManager mManager;

    public ListingtypeOnboardingFragmentViewModel() {
        // The no-argument form uses the OnboardingManager singleton; the other constructor lets a
        // different manager be supplied.
        this(OnboardingManager.getInstance());
    }

    public ListingtypeOnboardingFragmentViewModel(OnboardingManager manager) {
        mManager = manager;
    }

    //region Public methods
    public void buyButtonToggled(boolean toggled) {
        // Each choice is tracked locally for its getter and also forwarded to the manager.
        buySelected = toggled;
        updateListingType(OnboardingViewData.ListingTypeViewModel.Buying, toggled);

    }

    public void rentButtonToggled(boolean toggled) {
        rentSelected = toggled;
        updateListingType(OnboardingViewData.ListingTypeViewModel.Renting, toggled);

    }

    public void sellButtonToggled(boolean toggled) {
        sellSelected = toggled;
        updateListingType(OnboardingViewData.ListingTypeViewModel.Selling, toggled);
    }

    public void whateverButtonToggled(boolean toggled) {
        whateverSelected = toggled;
        updateListingType(OnboardingViewData.ListingTypeViewModel.Whatever, toggled);
    }
    //endregion

    //region Private methods
    private void updateListingType(OnboardingViewData.ListingTypeViewModel listingType, boolean its) {
        if (its) {
            // The view enum is mapped by constant name, so OnboardingListingType must have a
            // constant with the same name or valueOf throws IllegalArgumentException.
            mManager.addListingType(OnboardingManager.OnboardingListingType.valueOf(listingType.name()));
        } else {
            mManager.removeListingType(OnboardingManager.OnboardingListingType.valueOf(listingType.name()));
        }
    }


    public boolean isBuySelected() {
        return buySelected;
    }

    public boolean isRentSelected() {
        return rentSelected;
    }

    public boolean isSellSelected() {
        return sellSelected;
    }

    public boolean isWhateverSelected() {
        return whateverSelected;
    }
    //endregion
}
