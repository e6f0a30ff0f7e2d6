package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Wraps the Dagger members injector so Tangle can inject ViewAllApplicationActivity through
 * TangleInjector.
 */
internal class Tangle_ViewAllApplicationActivityInjector(
  private val injector: MembersInjector<ViewAllApplicationActivity>
) : TangleInjector<ViewAllApplicationActivity> {
  /**
   * Injects the @Inject dependencies into field and methods of ViewAllApplicationActivity.
   */
  override fun inject(target: ViewAllApplicationActivity) = injector.injectMembers(target)
}
