package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Wraps the Dagger members injector so Tangle can inject ApplicationOverviewActivity through its
 * common TangleInjector type.
 */
internal class Tangle_ApplicationOverviewActivityInjector(
  private val injector: MembersInjector<ApplicationOverviewActivity>
) : TangleInjector<ApplicationOverviewActivity> {
  /**
   * Injects the @Inject dependencies into field and methods of ApplicationOverviewActivity.
   */
  override fun inject(target: ApplicationOverviewActivity) = injector.injectMembers(target)
}
