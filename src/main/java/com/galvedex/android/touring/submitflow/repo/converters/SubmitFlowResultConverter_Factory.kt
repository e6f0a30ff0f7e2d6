/*
 * Builds SubmitFlowResultConverter instances from two Providers. get resolves both and passes them
 * to newInstance, while create only stores them.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import dagger.internal.Factory
import javax.inject.Provider

public class SubmitFlowResultConverter_Factory(
  private val moduleDataConverter: Provider<SubmitFlowModuleDataConverter>,
  private val propertyFragmentConverter: Provider<SubmitFlowPropertyFragmentConverter>,
) : Factory<SubmitFlowResultConverter> {
  /**
   * Each call resolves both providers and returns a new result converter.
   */
  public override fun `get`(): SubmitFlowResultConverter =
      newInstance(moduleDataConverter.get(), propertyFragmentConverter.get())

  public companion object {
    // Makes create callable from Java as a static method. newInstance, which lacks the annotation,
    // goes through Companion.
    @JvmStatic
    public fun create(
      moduleDataConverter: Provider<SubmitFlowModuleDataConverter>,
      propertyFragmentConverter: Provider<SubmitFlowPropertyFragmentConverter>,
    ): SubmitFlowResultConverter_Factory = SubmitFlowResultConverter_Factory(moduleDataConverter,
        propertyFragmentConverter)

    // Builds the converter straight from ready dependencies, without providers.
    public fun newInstance(moduleDataConverter: SubmitFlowModuleDataConverter,
        propertyFragmentConverter: SubmitFlowPropertyFragmentConverter):
        SubmitFlowResultConverter = SubmitFlowResultConverter(moduleDataConverter,
        propertyFragmentConverter)
  }
}
