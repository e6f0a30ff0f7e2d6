/*
 * Injects the TourCancelComponentNavigation field of TourCancelActivity for Dagger. The injector
 * holds a provider, and injectMembers pulls one value from it per call and writes it through the
 * static helper, which other code can also call directly with an instance it already has.
 */
package com.galvedex.android.touring.tourcancel.impl

import com.galvedex.android.touring.tourcancel.pub.TourCancelComponentNavigation

import dagger.MembersInjector

import javax.inject.Provider

public class TourCancelActivity_MembersInjector(
    private val tourCancelComponentNavigation: Provider<TourCancelComponentNavigation>
) : MembersInjector<TourCancelActivity> {

  override fun injectMembers(instance: TourCancelActivity) {
    // Resolves the provider at injection time, not when the injector is created.
    injectTourCancelComponentNavigation(instance, tourCancelComponentNavigation.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        tourCancelComponentNavigation: Provider<TourCancelComponentNavigation>
    ): MembersInjector<TourCancelActivity> {
      return TourCancelActivity_MembersInjector(tourCancelComponentNavigation)
    }

    public fun injectTourCancelComponentNavigation(
        instance: TourCancelActivity,
        tourCancelComponentNavigation: TourCancelComponentNavigation
    ) {
      instance.tourCancelComponentNavigation = tourCancelComponentNavigation
    }
  }
}
