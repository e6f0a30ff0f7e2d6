/*
 * Wraps Dagger's MembersInjector for the fragment behind Tangle's TangleInjector, so
 * inject(target) fills the fragment's @Inject fields, such as webViewActivityLauncher.
 */
package com.galvedex.android.owner.dashboard.view.webview

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class Tangle_OwnerDashboardWebViewFragmentInjector
@Inject
constructor(
  private val injector: dagger.MembersInjector<OwnerDashboardWebViewFragment>,
) : tangle.inject.internal.TangleInjector<OwnerDashboardWebViewFragment> {
  override fun inject(target: OwnerDashboardWebViewFragment) {
    injector.injectMembers(target)
  }
}
