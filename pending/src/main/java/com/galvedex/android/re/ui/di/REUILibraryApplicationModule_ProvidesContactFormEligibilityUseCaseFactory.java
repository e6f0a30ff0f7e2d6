package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.contactform.ContactFormEligibilityUseCase;
import com.galvedex.android.ui.base.util.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvidesContactFormEligibilityUseCaseFactory implements Provider<ContactFormEligibilityUseCase> {
  public static ContactFormEligibilityUseCase providesContactFormEligibilityUseCase(
      FeatureUtil featureUtil) {
    // The call goes through the module's INSTANCE, so no module object is passed in; a null use
    // case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesContactFormEligibilityUseCase(featureUtil));
  }
}
