/*
 * Builds Tangle_PersonalizedPaymentFragmentInjector objects, each wrapping a
 * PersonalizedPaymentFragment members injector taken from a provider. create stores the provider
 * once, and get then builds a wrapper per call. newInstance serves callers that already hold a
 * members injector.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_PersonalizedPaymentFragmentInjector_Factory implements Factory<Tangle_PersonalizedPaymentFragmentInjector> {
  private final Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider;

  public Tangle_PersonalizedPaymentFragmentInjector_Factory(
      Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PersonalizedPaymentFragmentInjector get() {
    // The provider is read and a new wrapper is made on every get. Nothing is cached here.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PersonalizedPaymentFragmentInjector_Factory create(
      Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider) {
    return new Tangle_PersonalizedPaymentFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PersonalizedPaymentFragmentInjector newInstance(
      MembersInjector<PersonalizedPaymentFragment> injector) {
    return new Tangle_PersonalizedPaymentFragmentInjector(injector);
  }
}
