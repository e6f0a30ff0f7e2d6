/*
 * Creates GatekeeperViewModel instances. It holds no state, so get and newInstance both just call
 * the constructor with the given logic.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

@Suppress(
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:type.argument",
    "nullness:type.parameter.unsupported.wildcard",
    "unchecked",
)
public class GatekeeperViewModel_Factory {
  public fun get(gatekeeperLogic: GatekeeperLogic): GatekeeperViewModel =
      newInstance(gatekeeperLogic)

  public companion object {
    // Each call returns a new, separate factory object.
    @JvmStatic
    public fun create(): GatekeeperViewModel_Factory = GatekeeperViewModel_Factory()

    public fun newInstance(gatekeeperLogic: GatekeeperLogic): GatekeeperViewModel =
        GatekeeperViewModel(gatekeeperLogic)
  }
}
