package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Wraps the Dagger members injector so Tangle can inject ApplicationStatusActivity through its
 * common TangleInjector type.
 */
internal class Tangle_ApplicationStatusActivityInjector(
  private val injector: MembersInjector<ApplicationStatusActivity>
) : TangleInjector<ApplicationStatusActivity> {
  /**
   * Injects the @Inject dependencies into field and methods of ApplicationStatusActivity.
   */
  override fun inject(target: ApplicationStatusActivity) = injector.injectMembers(target)
}
