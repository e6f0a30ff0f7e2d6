package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubPropertyCardStateBuilder
import dagger.internal.Factory
import javax.annotation.processing.Generated
import javax.inject.Provider

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev"
)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "CAST_NEVER_SUCCEEDS"
)
public class ContactedRentalStateBuilder_Factory(
    private val renterHubPropertyCardStateBuilder: Provider<RenterHubPropertyCardStateBuilder>,
    private val payPerClickLinkStateBuilder: Provider<PayPerClickLinkStateBuilder>
) : Factory<ContactedRentalStateBuilder> {
    override fun `get`(): ContactedRentalStateBuilder =
            newInstance(renterHubPropertyCardStateBuilder.`get`(),
            payPerClickLinkStateBuilder.`get`())

    public companion object {
        @JvmStatic
        public fun create(renterHubPropertyCardStateBuilder: Provider<RenterHubPropertyCardStateBuilder>, payPerClickLinkStateBuilder: Provider<PayPerClickLinkStateBuilder>): ContactedRentalStateBuilder_Factory =
            ContactedRentalStateBuilder_Factory(renterHubPropertyCardStateBuilder,
            payPerClickLinkStateBuilder)

        public fun newInstance(renterHubPropertyCardStateBuilder: RenterHubPropertyCardStateBuilder, payPerClickLinkStateBuilder: PayPerClickLinkStateBuilder): ContactedRentalStateBuilder =
            ContactedRentalStateBuilder(renterHubPropertyCardStateBuilder, payPerClickLinkStateBuilder)
    }
}
