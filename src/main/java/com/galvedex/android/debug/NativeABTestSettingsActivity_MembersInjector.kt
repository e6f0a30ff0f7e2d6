/*
 * Fills the activity's two injected fields. injectMembers takes one instance from each Provider
 * per call and assigns it through the static setters. create wraps the two providers in a new
 * injector.
 */
package com.galvedex.android.debug

import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility
import dagger.MembersInjector
import javax.inject.Provider

class NativeABTestSettingsActivity_MembersInjector(
  private val abTestManager: Provider<ABTestManager>,
  private val missingAbTestNameUtility: Provider<MissingAbTestNameUtility>
) : MembersInjector<NativeABTestSettingsActivity> {
  override fun injectMembers(instance: NativeABTestSettingsActivity) {
      // The manager is set first and the name utility second; both are set before injectMembers
      // returns.
      injectAbTestManager(instance, abTestManager.get())
      injectMissingAbTestNameUtility(instance, missingAbTestNameUtility.get())
  }

  companion object {
    @JvmStatic
    fun create(abTestManager: Provider<ABTestManager>,
        missingAbTestNameUtility: Provider<MissingAbTestNameUtility>):
        MembersInjector<NativeABTestSettingsActivity> =
        NativeABTestSettingsActivity_MembersInjector(abTestManager, missingAbTestNameUtility)

    /**
     * The static setters let a caller assign a single field without building an injector.
     */
    fun injectAbTestManager(instance: NativeABTestSettingsActivity, abTestManager: ABTestManager) {
      instance.abTestManager = abTestManager
    }

    fun injectMissingAbTestNameUtility(instance: NativeABTestSettingsActivity,
        missingAbTestNameUtility: MissingAbTestNameUtility) {
      instance.missingAbTestNameUtility = missingAbTestNameUtility
    }
  }
}
