/*
 * Supplies BdpUdpStateBuilderImpl to Dagger from ten providers: a unit picker state builder, a
 * unit picker provider factory, and eight section state builders for header, media, availability,
 * costs and fees, amenities, description, lease term and contact. create only stores the
 * providers, so nothing is resolved until get is called. Each get call asks every provider for its
 * value and passes the ten results to newInstance, which calls the constructor with them in the
 * same order.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds one Provider per constructor argument and keeps them unresolved, so dependencies are
 * fetched on each get rather than when the factory is built.
 */
public class BdpUdpStateBuilderImpl_Factory(
  private val bdpUnitPickerStateBuilder: Provider<BdpUnitPickerStateBuilder>,
  private val bdpUnitPickerProviderFactory: Provider<BdpUnitPickerProviderFactory>,
  private val udpHeaderStateBuilder: Provider<UdpHeaderStateBuilder>,
  private val udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
  private val udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
  private val udpCostsAndFeesStateBuilder: Provider<UdpCostsAndFeesStateBuilder>,
  private val udpAmenitiesStateBuilder: Provider<UdpAmenitiesStateBuilder>,
  private val udpDescriptionStateBuilder: Provider<UdpDescriptionStateBuilder>,
  private val udpLeaseTermStateBuilder: Provider<UdpLeaseTermStateBuilder>,
  private val udpContactStateBuilder: Provider<UdpContactStateBuilder>,
) : Factory<BdpUdpStateBuilderImpl> {
  /**
   * Calls get on each of the ten providers once per invocation, left to right in constructor
   * order, so an exception from any provider stops construction before the later providers are
   * asked.
   */
  public override fun `get`(): BdpUdpStateBuilderImpl =
      newInstance(bdpUnitPickerStateBuilder.get(), bdpUnitPickerProviderFactory.get(),
      udpHeaderStateBuilder.get(), udpMediaStateBuilder.get(), udpAvailabilityStateBuilder.get(),
      udpCostsAndFeesStateBuilder.get(), udpAmenitiesStateBuilder.get(),
      udpDescriptionStateBuilder.get(), udpLeaseTermStateBuilder.get(), udpContactStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(bdpUnitPickerStateBuilder: Provider<BdpUnitPickerStateBuilder>,
        bdpUnitPickerProviderFactory: Provider<BdpUnitPickerProviderFactory>,
        udpHeaderStateBuilder: Provider<UdpHeaderStateBuilder>,
        udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
        udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
        udpCostsAndFeesStateBuilder: Provider<UdpCostsAndFeesStateBuilder>,
        udpAmenitiesStateBuilder: Provider<UdpAmenitiesStateBuilder>,
        udpDescriptionStateBuilder: Provider<UdpDescriptionStateBuilder>,
        udpLeaseTermStateBuilder: Provider<UdpLeaseTermStateBuilder>,
        udpContactStateBuilder: Provider<UdpContactStateBuilder>): BdpUdpStateBuilderImpl_Factory =
        BdpUdpStateBuilderImpl_Factory(bdpUnitPickerStateBuilder, bdpUnitPickerProviderFactory,
        udpHeaderStateBuilder, udpMediaStateBuilder, udpAvailabilityStateBuilder,
        udpCostsAndFeesStateBuilder, udpAmenitiesStateBuilder, udpDescriptionStateBuilder,
        udpLeaseTermStateBuilder, udpContactStateBuilder)

    // Builds an instance directly from already-resolved dependencies; arguments are passed
    // positionally, so their order must match the BdpUdpStateBuilderImpl constructor exactly.
    public fun newInstance(bdpUnitPickerStateBuilder: BdpUnitPickerStateBuilder,
        bdpUnitPickerProviderFactory: BdpUnitPickerProviderFactory, udpHeaderStateBuilder:
        UdpHeaderStateBuilder, udpMediaStateBuilder: UdpMediaStateBuilder,
        udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder, udpCostsAndFeesStateBuilder:
        UdpCostsAndFeesStateBuilder, udpAmenitiesStateBuilder: UdpAmenitiesStateBuilder,
        udpDescriptionStateBuilder: UdpDescriptionStateBuilder, udpLeaseTermStateBuilder:
        UdpLeaseTermStateBuilder, udpContactStateBuilder: UdpContactStateBuilder):
        BdpUdpStateBuilderImpl = BdpUdpStateBuilderImpl(bdpUnitPickerStateBuilder,
        bdpUnitPickerProviderFactory, udpHeaderStateBuilder, udpMediaStateBuilder,
        udpAvailabilityStateBuilder, udpCostsAndFeesStateBuilder, udpAmenitiesStateBuilder,
        udpDescriptionStateBuilder, udpLeaseTermStateBuilder, udpContactStateBuilder)
  }
}
