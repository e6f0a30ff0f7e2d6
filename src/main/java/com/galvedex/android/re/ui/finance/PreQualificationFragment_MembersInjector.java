/*
 * Fills the navigation field of a PreQualificationFragment through Dagger's MembersInjector.
 * injectMembers takes a PreQualificationDashboardNavigation from the single provider and passes it
 * to injectNavigation, which assigns the field directly.
 */
package com.galvedex.android.re.ui.finance;

import com.galvedex.android.finance.prequalification.PreQualificationDashboardNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreQualificationFragment_MembersInjector implements MembersInjector<PreQualificationFragment> {
  private final Provider<PreQualificationDashboardNavigation> navigationProvider;

  public PreQualificationFragment_MembersInjector(
      Provider<PreQualificationDashboardNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<PreQualificationFragment> create(
      Provider<PreQualificationDashboardNavigation> navigationProvider) {
    return new PreQualificationFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(PreQualificationFragment instance) {
    // get() runs on every call, so each fragment receives whatever the provider returns at that
    // moment.
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(PreQualificationFragment instance,
      PreQualificationDashboardNavigation navigation) {
    instance.navigation = navigation;
  }
}
