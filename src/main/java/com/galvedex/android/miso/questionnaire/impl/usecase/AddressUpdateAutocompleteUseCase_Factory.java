/*
 * Creates AddressUpdateAutocompleteUseCase objects from an AddressAutocompleteRepository. get()
 * resolves the repository provider each time and hands the result to newInstance, which can also
 * be called directly with a repository already in hand.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase;

import com.galvedex.android.miso.questionnaire.data.repository.AddressAutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressUpdateAutocompleteUseCase_Factory implements Factory<AddressUpdateAutocompleteUseCase> {
  /**
   * The field name speaks of a questionnaire address repository, but the type it yields is
   * AddressAutocompleteRepository.
   */
  private final Provider<AddressAutocompleteRepository> questionnaireAddressRepositoryProvider;

  public AddressUpdateAutocompleteUseCase_Factory(
      Provider<AddressAutocompleteRepository> questionnaireAddressRepositoryProvider) {
    this.questionnaireAddressRepositoryProvider = questionnaireAddressRepositoryProvider;
  }

  @Override
  public AddressUpdateAutocompleteUseCase get() {
    // Performs one repository lookup per use case built.
    return newInstance(questionnaireAddressRepositoryProvider.get());
  }

  public static AddressUpdateAutocompleteUseCase_Factory create(
      Provider<AddressAutocompleteRepository> questionnaireAddressRepositoryProvider) {
    return new AddressUpdateAutocompleteUseCase_Factory(questionnaireAddressRepositoryProvider);
  }

  public static AddressUpdateAutocompleteUseCase newInstance(
      AddressAutocompleteRepository questionnaireAddressRepository) {
    return new AddressUpdateAutocompleteUseCase(questionnaireAddressRepository);
  }
}
