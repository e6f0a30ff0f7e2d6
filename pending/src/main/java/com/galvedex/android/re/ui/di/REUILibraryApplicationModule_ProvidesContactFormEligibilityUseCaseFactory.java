/*
 * Supplies a ContactFormEligibilityUseCase for Dagger injection. Each get() call asks
 * featureUtilProvider for a FeatureUtil and hands it to the static method, which builds the use
 * case through the module.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.contactform.ContactFormEligibilityUseCase;
import com.galvedex.android.ui.base.util.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvidesContactFormEligibilityUseCaseFactory implements Provider<ContactFormEligibilityUseCase> {
  /**
   * This provider is only read inside get(), not in the constructor, so no FeatureUtil is
   * requested until a use case is.
   */
  private final Provider<FeatureUtil> featureUtilProvider;

  public REUILibraryApplicationModule_ProvidesContactFormEligibilityUseCaseFactory(
      Provider<FeatureUtil> featureUtilProvider) {
    this.featureUtilProvider = featureUtilProvider;
  }

  @Override
  public ContactFormEligibilityUseCase get() {
    return providesContactFormEligibilityUseCase(featureUtilProvider.get());
  }

  public static ContactFormEligibilityUseCase providesContactFormEligibilityUseCase(
      FeatureUtil featureUtil) {
    // The call goes through the module's INSTANCE, so no module object is passed in; a null use
    // case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesContactFormEligibilityUseCase(featureUtil));
  }
}
