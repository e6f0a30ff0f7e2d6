/*
 * Sets the zhlTelemetryContract field of a PersonalizedPaymentFragment after the fragment already
 * exists. injectMembers takes the value from the stored provider. The static
 * injectZhlTelemetryContract writes a value that the caller already holds.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment;

import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizedPaymentFragment_MembersInjector implements MembersInjector<PersonalizedPaymentFragment> {
  private final Provider<ZHLTelemetryContract> zhlTelemetryContractProvider;

  public PersonalizedPaymentFragment_MembersInjector(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    this.zhlTelemetryContractProvider = zhlTelemetryContractProvider;
  }

  public static MembersInjector<PersonalizedPaymentFragment> create(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    return new PersonalizedPaymentFragment_MembersInjector(zhlTelemetryContractProvider);
  }

  @Override
  public void injectMembers(PersonalizedPaymentFragment instance) {
    // The provider is asked for a value on every call, so whether fragments share one contract
    // depends on how that provider is bound.
    injectZhlTelemetryContract(instance, zhlTelemetryContractProvider.get());
  }

  public static void injectZhlTelemetryContract(PersonalizedPaymentFragment instance,
      ZHLTelemetryContract zhlTelemetryContract) {
    // The field is assigned directly, so it must be visible from this package. The value is stored
    // exactly as given.
    instance.zhlTelemetryContract = zhlTelemetryContract;
  }
}
