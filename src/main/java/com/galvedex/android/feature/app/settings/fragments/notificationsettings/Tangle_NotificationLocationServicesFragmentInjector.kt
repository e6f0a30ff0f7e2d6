package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import tangle.inject.internal.TangleInjector

/**
 * inject leaves the fragment unchanged; its view model comes from tangleViewModel.
 */
public class Tangle_NotificationLocationServicesFragmentInjector :
    TangleInjector<NotificationLocationServicesFragment> {
  // The fragment has no members to inject.
  override fun inject(target: NotificationLocationServicesFragment) {
  }
}
