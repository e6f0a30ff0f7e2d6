/*
 * Holds the seven providers and builds a ContactFormScreenViewModel each time get() is called.
 * Control flows from get() into the companion's provide method, which calls the module's companion
 * builder and then Preconditions.checkNotNull. A null result therefore ends in an exception
 * carrying the @Provides message. The providers are only stored, never read, until get() runs, so
 * dependency lookup is deferred to that point. create is a static entry point that does nothing
 * but call the constructor.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each field keeps an unresolved Provider; the values are read once per get() call, not when the
 * factory is built.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val submitFlowRepo: Provider<SubmitFlowRepo>,
  private val dataStore: Provider<TouringDataStore>,
  private val webViewProvider: Provider<TourWebViewIntentProvider>,
  private val analyticsTracker: Provider<ContactFormAnalyticsTracker>,
  private val oneTimeEventTracker: Provider<OneTimeEventTracker>,
  private val telemetry: Provider<ContactFormTelemetry>,
) : Factory<ContactFormScreenViewModel> {
  /**
   * Each call builds a new ViewModel, because the module's builder invokes the constructor every
   * time; no instance is cached here.
   */
  public override fun `get`(): ContactFormScreenViewModel =
      provide_ContactFormScreenViewModel(savedStateHandle, submitFlowRepo, dataStore,
      webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry)

  /**
   * Static helpers, so the factory can be created and a ViewModel built without holding a factory
   * instance.
   */
  public companion object {
    // @JvmStatic exposes create as a static method to Java callers; the arguments go to the
    // constructor in the same order.
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
      dataStore: Provider<TouringDataStore>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      telemetry: Provider<ContactFormTelemetry>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory(savedStateHandle,
        submitFlowRepo, dataStore, webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry)

    // The result goes through Preconditions.checkNotNull, which throws a NullPointerException with
    // the given message if the builder returns null.
    public fun provide_ContactFormScreenViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
      dataStore: Provider<TouringDataStore>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      analyticsTracker: Provider<ContactFormAnalyticsTracker>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      telemetry: Provider<ContactFormTelemetry>,
    ): ContactFormScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ContactFormScreenViewModel(savedStateHandle,
        submitFlowRepo, dataStore, webViewProvider, analyticsTracker, oneTimeEventTracker, telemetry),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
