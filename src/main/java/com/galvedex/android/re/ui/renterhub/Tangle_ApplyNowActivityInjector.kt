package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Adapts the Dagger members injector for ApplyNowActivity to Tangle's TangleInjector interface.
 */
internal class Tangle_ApplyNowActivityInjector(
  private val injector: MembersInjector<ApplyNowActivity>
) : TangleInjector<ApplyNowActivity> {
  /**
   * Injects the @Inject dependencies into field and methods of ApplyNowActivity.
   */
  override fun inject(target: ApplyNowActivity) = injector.injectMembers(target)
}
