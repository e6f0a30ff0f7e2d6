/*
 * Supplies RenterHubPropertyCardStateBuilder objects to Dagger from four providers, one for each
 * data-area builder. get() resolves them in order from one to four and passes the results to the
 * constructor through newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import dagger.internal.Factory
import javax.inject.Provider

public class RenterHubPropertyCardStateBuilder_Factory(
  private val dataAreaOneBuilder: Provider<RenterHubDataAreaOneBuilder>,
  private val dataAreaTwoBuilder: Provider<RenterHubDataAreaTwoBuilder>,
  private val dataAreaThreeBuilder: Provider<RenterHubDataAreaThreeBuilder>,
  private val dataAreaFourBuilder: Provider<RenterHubDataAreaFourBuilder>,
) : Factory<RenterHubPropertyCardStateBuilder> {
  /**
   * All four providers are resolved again on every call, so whether the data-area builders are
   * shared depends on how those providers are scoped.
   */
  public override fun `get`(): RenterHubPropertyCardStateBuilder = newInstance(
      dataAreaOneBuilder.get(),
      dataAreaTwoBuilder.get(),
      dataAreaThreeBuilder.get(),
      dataAreaFourBuilder.get()
  )

  public companion object {
    // create only wraps the providers in a new factory and resolves nothing until get() is called.
    @JvmStatic
    public fun create(dataAreaOneBuilder: Provider<RenterHubDataAreaOneBuilder>,
        dataAreaTwoBuilder: Provider<RenterHubDataAreaTwoBuilder>,
        dataAreaThreeBuilder: Provider<RenterHubDataAreaThreeBuilder>,
        dataAreaFourBuilder: Provider<RenterHubDataAreaFourBuilder>):
        RenterHubPropertyCardStateBuilder_Factory = RenterHubPropertyCardStateBuilder_Factory(
        dataAreaOneBuilder, dataAreaTwoBuilder, dataAreaThreeBuilder, dataAreaFourBuilder)

    // Lets code that already holds the four builders construct the card builder directly, with no
    // providers involved.
    public fun newInstance(dataAreaOneBuilder: RenterHubDataAreaOneBuilder,
        dataAreaTwoBuilder: RenterHubDataAreaTwoBuilder,
        dataAreaThreeBuilder: RenterHubDataAreaThreeBuilder,
        dataAreaFourBuilder: RenterHubDataAreaFourBuilder):
        RenterHubPropertyCardStateBuilder = RenterHubPropertyCardStateBuilder(dataAreaOneBuilder,
        dataAreaTwoBuilder, dataAreaThreeBuilder, dataAreaFourBuilder)
  }
}
