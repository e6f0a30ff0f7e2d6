/*
 * Produces ShowcaseDataChipModuleFactoryImpl for Dagger from two providers, resolving them only
 * when an instance is requested. create only stores the providers. get then pulls one value from
 * each provider and hands both to newInstance, which runs the constructor.
 */
package com.galvedex.android.showcase.module.datachip.impl

import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever
import com.galvedex.android.showcase.module.datachip.impl.state.builder.ShowcaseDataChipStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class ShowcaseDataChipModuleFactoryImpl_Factory(
    private val showcaseDataChipStateBuilder: Provider<ShowcaseDataChipStateBuilder>,
    private val hdpDeepLinkUriRetriever: Provider<HdpDeepLinkUriRetriever>
) : Factory<ShowcaseDataChipModuleFactoryImpl> {

    /**
     * Asks each Provider again on every request, and newInstance always constructs a new
     * implementation object.
     */
    override fun get(): ShowcaseDataChipModuleFactoryImpl {
        return newInstance(showcaseDataChipStateBuilder.get(), hdpDeepLinkUriRetriever.get())
    }

    companion object {
        @JvmStatic
        fun create(
            showcaseDataChipStateBuilder: Provider<ShowcaseDataChipStateBuilder>,
            hdpDeepLinkUriRetriever: Provider<HdpDeepLinkUriRetriever>
        ): ShowcaseDataChipModuleFactoryImpl_Factory {
            return ShowcaseDataChipModuleFactoryImpl_Factory(showcaseDataChipStateBuilder, hdpDeepLinkUriRetriever)
        }

        /**
         * Constructs from already-resolved dependencies, skipping the providers entirely.
         */
        fun newInstance(
            showcaseDataChipStateBuilder: ShowcaseDataChipStateBuilder,
            hdpDeepLinkUriRetriever: HdpDeepLinkUriRetriever
        ): ShowcaseDataChipModuleFactoryImpl {
            return ShowcaseDataChipModuleFactoryImpl(showcaseDataChipStateBuilder, hdpDeepLinkUriRetriever)
        }
    }
}
