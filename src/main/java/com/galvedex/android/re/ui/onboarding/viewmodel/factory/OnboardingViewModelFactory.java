/*
 * A lazily created, shared ViewModelProvider.Factory that builds OnboardingSharedViewModel around
 * the OnboardingManager instance and rejects any other requested class.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingSharedViewModel;

/**
 * Creates the onboarding view models that take the app's OnboardingManager; one shared instance.
 */
public class OnboardingViewModelFactory implements ViewModelProvider.Factory
{
    private static OnboardingViewModelFactory sInstance;

    /**
     * Synchronized, so concurrent first calls still create only one factory.
     */
    public static synchronized OnboardingViewModelFactory getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new OnboardingViewModelFactory();
        }
        return sInstance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // The check passes for OnboardingSharedViewModel or any supertype of it, such as
        // ViewModel, because the new object can be assigned to any of those.
        if (modelClass.isAssignableFrom(OnboardingSharedViewModel.class))
        {
            return (T) new OnboardingSharedViewModel(OnboardingManager.Companion.getInstance());
        }
        // Any other class fails here instead of getting a view model of the wrong type.
        throw new IllegalArgumentException("Unknown onboarding view model: " + modelClass.getName());
    }
}
