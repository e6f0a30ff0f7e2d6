/*
 * Fills the two injected fields of a CompareHomesSelectionActivity from providers. injectMembers
 * fetches a PropertyCard and a HomeComparisonLauncher and writes each one through its static
 * helper. The helpers assign the activity's fields directly, so those fields must be visible to
 * this package, and either helper can be called alone to set one field.
 */
package com.galvedex.android.re.ui.comparehomes;

import com.galvedex.android.homecomparison.HomeComparisonLauncher;
import com.galvedex.android.propertycard.PropertyCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareHomesSelectionActivity_MembersInjector implements MembersInjector<CompareHomesSelectionActivity> {
  private final Provider<PropertyCard> propertyCardProvider;

  private final Provider<HomeComparisonLauncher> homeComparisonLauncherProvider;

  public CompareHomesSelectionActivity_MembersInjector(
      Provider<PropertyCard> propertyCardProvider,
      Provider<HomeComparisonLauncher> homeComparisonLauncherProvider) {
    this.propertyCardProvider = propertyCardProvider;
    this.homeComparisonLauncherProvider = homeComparisonLauncherProvider;
  }

  public static MembersInjector<CompareHomesSelectionActivity> create(
      Provider<PropertyCard> propertyCardProvider,
      Provider<HomeComparisonLauncher> homeComparisonLauncherProvider) {
    return new CompareHomesSelectionActivity_MembersInjector(propertyCardProvider, homeComparisonLauncherProvider);}

  @Override
  public void injectMembers(CompareHomesSelectionActivity instance) {
    injectPropertyCard(instance, propertyCardProvider.get());
    injectHomeComparisonLauncher(instance, homeComparisonLauncherProvider.get());
  }

  public static void injectPropertyCard(CompareHomesSelectionActivity instance,
      PropertyCard propertyCard) {
    instance.propertyCard = propertyCard;
  }

  public static void injectHomeComparisonLauncher(CompareHomesSelectionActivity instance,
      HomeComparisonLauncher homeComparisonLauncher) {
    instance.homeComparisonLauncher = homeComparisonLauncher;
  }
}
