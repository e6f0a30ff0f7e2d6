/*
 * Injects TourCancelActivity's fields by handing the activity to the wrapped Dagger
 * MembersInjector, letting Tangle inject it through its TangleInjector interface.
 */
package com.galvedex.android.touring.tourcancel.impl

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_TourCancelActivityInjector(
  private val injector: MembersInjector<TourCancelActivity>,
) : TangleInjector<TourCancelActivity> {
  override fun inject(target: TourCancelActivity) {
    injector.injectMembers(target)
  }
}
