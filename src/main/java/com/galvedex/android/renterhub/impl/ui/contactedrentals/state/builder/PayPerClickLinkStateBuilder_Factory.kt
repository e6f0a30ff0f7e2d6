package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.resource.provider.StringProvider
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
public class PayPerClickLinkStateBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<PayPerClickLinkStateBuilder> {
    override fun `get`(): PayPerClickLinkStateBuilder = newInstance(stringProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>): PayPerClickLinkStateBuilder_Factory =
            PayPerClickLinkStateBuilder_Factory(stringProvider)

        public fun newInstance(stringProvider: StringProvider): PayPerClickLinkStateBuilder =
            PayPerClickLinkStateBuilder(stringProvider)
    }
}
