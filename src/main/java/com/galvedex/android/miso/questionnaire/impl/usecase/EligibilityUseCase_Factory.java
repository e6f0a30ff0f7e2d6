/*
 * Assembles EligibilityUseCase objects from seven dependencies: a CoroutineDispatcherProvider,
 * remote repositories for address query understanding and schema eligibility, helpers for
 * supported schemas and property eligibility, a SchemaV1 and the analytics mapper. Each is held as
 * a Provider and resolved only when get() runs, then passed through newInstance to the
 * constructor. SchemaV1 is built by SchemaV1_Factory from its own seven dependencies. Depending on
 * how the SchemaV1 binding is wired, one get() here can therefore pull in the web host, login
 * manager and image prefetch dependencies too.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.data.repository.AddressQueryUnderstandingRemoteRepository;
import com.galvedex.android.miso.questionnaire.data.repository.SchemaEligibilityRemoteRepository;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.impl.helpers.PropertyEligibilityHelper;
import com.galvedex.android.miso.questionnaire.impl.helpers.SupportedSchemaHelper;
import com.galvedex.android.miso.questionnaire.impl.schema.v1.SchemaV1;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EligibilityUseCase_Factory implements Factory<EligibilityUseCase> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<AddressQueryUnderstandingRemoteRepository> addressQueryUnderstandingRemoteRepositoryProvider;

  private final Provider<SchemaEligibilityRemoteRepository> schemaEligibilityRemoteRepositoryProvider;

  private final Provider<SupportedSchemaHelper> supportedSchemaHelperProvider;

  private final Provider<PropertyEligibilityHelper> propertyEligibilityHelperProvider;

  /**
   * How often a SchemaV1 is built for this use case is decided by its own binding, not by this
   * factory.
   */
  private final Provider<SchemaV1> schemaV1Provider;

  /**
   * The same QuestionnaireAnalyticsMapper type is also a SchemaV1 dependency, so building one use
   * case may request this mapper twice.
   */
  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  /**
   * Stores the seven providers without resolving any of them. Resolving here would create
   * dependencies, SchemaV1 included, before a use case is wanted.
   */
  public EligibilityUseCase_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AddressQueryUnderstandingRemoteRepository> addressQueryUnderstandingRemoteRepositoryProvider,
      Provider<SchemaEligibilityRemoteRepository> schemaEligibilityRemoteRepositoryProvider,
      Provider<SupportedSchemaHelper> supportedSchemaHelperProvider,
      Provider<PropertyEligibilityHelper> propertyEligibilityHelperProvider,
      Provider<SchemaV1> schemaV1Provider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addressQueryUnderstandingRemoteRepositoryProvider = addressQueryUnderstandingRemoteRepositoryProvider;
    this.schemaEligibilityRemoteRepositoryProvider = schemaEligibilityRemoteRepositoryProvider;
    this.supportedSchemaHelperProvider = supportedSchemaHelperProvider;
    this.propertyEligibilityHelperProvider = propertyEligibilityHelperProvider;
    this.schemaV1Provider = schemaV1Provider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public EligibilityUseCase get() {
    // Every call resolves all seven providers in the constructor's order and returns a new
    // EligibilityUseCase.
    return newInstance(dispatcherProvider.get(), addressQueryUnderstandingRemoteRepositoryProvider.get(), schemaEligibilityRemoteRepositoryProvider.get(), supportedSchemaHelperProvider.get(), propertyEligibilityHelperProvider.get(), schemaV1Provider.get(), analyticsMapperProvider.get());
  }

  /**
   * Callers wiring the graph pass the same seven providers in the same order as the constructor.
   */
  public static EligibilityUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AddressQueryUnderstandingRemoteRepository> addressQueryUnderstandingRemoteRepositoryProvider,
      Provider<SchemaEligibilityRemoteRepository> schemaEligibilityRemoteRepositoryProvider,
      Provider<SupportedSchemaHelper> supportedSchemaHelperProvider,
      Provider<PropertyEligibilityHelper> propertyEligibilityHelperProvider,
      Provider<SchemaV1> schemaV1Provider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new EligibilityUseCase_Factory(dispatcherProvider, addressQueryUnderstandingRemoteRepositoryProvider, schemaEligibilityRemoteRepositoryProvider, supportedSchemaHelperProvider, propertyEligibilityHelperProvider, schemaV1Provider, analyticsMapperProvider);
  }

  /**
   * Builds the use case from ready objects and skips the providers. The argument order matches the
   * EligibilityUseCase constructor.
   */
  public static EligibilityUseCase newInstance(CoroutineDispatcherProvider dispatcherProvider,
      AddressQueryUnderstandingRemoteRepository addressQueryUnderstandingRemoteRepository,
      SchemaEligibilityRemoteRepository schemaEligibilityRemoteRepository,
      SupportedSchemaHelper supportedSchemaHelper,
      PropertyEligibilityHelper propertyEligibilityHelper, SchemaV1 schemaV1,
      QuestionnaireAnalyticsMapper analyticsMapper) {
    return new EligibilityUseCase(dispatcherProvider, addressQueryUnderstandingRemoteRepository, schemaEligibilityRemoteRepository, supportedSchemaHelper, propertyEligibilityHelper, schemaV1, analyticsMapper);
  }
}
