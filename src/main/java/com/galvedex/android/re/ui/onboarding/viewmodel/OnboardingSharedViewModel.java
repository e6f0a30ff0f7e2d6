/*
 * Holds the onboarding data and the search result count as LiveData, so several onboarding screens
 * can observe and update the same values. Every update goes through postValue. refreshResultCount
 * asks the OnboardingManager for a fresh count, which is posted when its callback arrives.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.util.ZLog;

/**
 * class {@link OnboardingSharedViewModel}
 *
 * @description Shared Viewmodel for onboarding v3
 */

public class OnboardingSharedViewModel extends ViewModel {
    private OnboardingManager mManager;
    private MutableLiveData<OnboardingViewData> mOnboardingData;
    private MutableLiveData<Integer> mResultCount;

    // region Constructors
    public OnboardingSharedViewModel(OnboardingManager manager) {
        mManager = manager;

        mOnboardingData = new MutableLiveData<>();
        // postValue delivers on the main thread later, so observers see the empty
        // OnboardingViewData and the count of 0 only after the main loop runs; if several posts
        // happen before that, only the last one is delivered.
        mOnboardingData.postValue(new OnboardingViewData());

        mResultCount = new MutableLiveData<>();
        mResultCount.postValue(0);
    }

    // endregion

    public void updateOnboardingData(OnboardingViewData data) {
        ZLog.debug("Update onboarding data: " + data);
        mOnboardingData.postValue(data);
    }

    public LiveData<OnboardingViewData> getOnboardingData() {
        return mOnboardingData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ZLog.debug("Viewmodel cleared");
    }

    public LiveData<Integer> getResultCount() {
        return mResultCount;
    }

    public void refreshResultCount() {
        mManager.getResultCount((success, count) -> onResultCountUpdated(success, count));
    }

    private void onResultCountUpdated(boolean success, int count) {
        // The count is posted whether success is true or false.
        mResultCount.postValue(count);
    }
}
