/*
 * Builds ShowcasePropertyDomainBuilder objects through Dagger's Factory contract by holding one
 * javax.inject Provider for each of its 17 collaborators. The constructor, or create, only stores
 * the providers. Each call to get then asks every provider for an instance, in declaration order,
 * and hands the results to newInstance, which calls the ShowcasePropertyDomainBuilder constructor
 * positionally. No state is shared between calls apart from the stored providers, so nothing is
 * resolved until get runs.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder

import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactButtonsBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactFormRenderDataBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MediaFragmentBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.RoomHighlightDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseHomeDetailsDataBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseStatusDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.UfoDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Every property is a Provider rather than a built object. This defers each collaborator until get
 * is called and leaves any reuse or scoping of instances to whatever supplies the providers. The
 * parameter order here is the order in which get resolves the providers and passes the results on,
 * so it must stay aligned with the newInstance parameters and the ShowcasePropertyDomainBuilder
 * constructor. Some property names differ from their types, for example defaultAttributionBuilder
 * is a Provider of MLSInfoBuilder, so match positions by type when editing.
 */
class ShowcasePropertyDomainBuilder_Factory(
  private val legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
  private val mediaFragmentBuilder: Provider<MediaFragmentBuilder>,
  private val defaultAttributionBuilder: Provider<MLSInfoBuilder>,
  private val priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
  private val homeDataBuilder: Provider<ShowcaseHomeDetailsDataBuilder>,
  private val showcaseDomainBuilder: Provider<ShowcaseDomainBuilder>,
  private val contactButtonFragmentsBuilder: Provider<ContactButtonsBuilder>,
  private val contactFormRenderDataFragmentBuilder: Provider<ContactFormRenderDataBuilder>,
  private val openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
  private val roomHighlightDomainBuilder: Provider<RoomHighlightDomainBuilder>,
  private val showcaseStatusDomainBuilder: Provider<ShowcaseStatusDomainBuilder>,
  private val homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
  private val ufoDomainBuilder: Provider<UfoDomainBuilder>,
  private val bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
  private val imxDomainBuilder: Provider<ImxDomainBuilder>,
  private val buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>,
  private val showcaseFeaturesDomainBuilder: Provider<ShowcaseFeaturesDomainBuilder>,
) : Factory<ShowcasePropertyDomainBuilder> {
  /**
   * Kotlin evaluates these arguments left to right, so legacyPropertyDomainBuilder is resolved
   * first and showcaseFeaturesDomainBuilder last. Any exception thrown by a provider aborts
   * construction before later providers are touched. Each call produces a separate
   * ShowcasePropertyDomainBuilder, because newInstance invokes the constructor every time; whether
   * the 17 collaborators are fresh or shared depends only on the providers. A null returned by a
   * provider is rejected by the non-null parameters of newInstance rather than reaching the
   * constructor.
   */
  override fun get(): ShowcasePropertyDomainBuilder = newInstance(
      legacyPropertyDomainBuilder.get(),
      mediaFragmentBuilder.get(),
      defaultAttributionBuilder.get(),
      priceChangeInfoBuilder.get(),
      homeDataBuilder.get(),
      showcaseDomainBuilder.get(),
      contactButtonFragmentsBuilder.get(),
      contactFormRenderDataFragmentBuilder.get(),
      openHouseDomainBuilder.get(),
      roomHighlightDomainBuilder.get(),
      showcaseStatusDomainBuilder.get(),
      homeMetricsDomainBuilder.get(),
      ufoDomainBuilder.get(),
      bathroomInfoBuilder.get(),
      imxDomainBuilder.get(),
      buyAbilityDomainBuilder.get(),
      showcaseFeaturesDomainBuilder.get()
  )

  /**
   * Groups two entry points: one that wraps providers into a factory and one that builds the
   * object directly from ready instances.
   */
  companion object {
    // With @JvmStatic, Java callers can reach create as a static method on
    // ShowcasePropertyDomainBuilder_Factory itself instead of going through Companion. The
    // function performs no resolution and no checks beyond Kotlin's non-null parameters. It passes
    // the 17 providers to the constructor in the same order, so the properties hold exactly what
    // was given.
    @JvmStatic
    fun create(legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
        mediaFragmentBuilder: Provider<MediaFragmentBuilder>,
        defaultAttributionBuilder: Provider<MLSInfoBuilder>,
        priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
        homeDataBuilder: Provider<ShowcaseHomeDetailsDataBuilder>,
        showcaseDomainBuilder: Provider<ShowcaseDomainBuilder>,
        contactButtonFragmentsBuilder: Provider<ContactButtonsBuilder>,
        contactFormRenderDataFragmentBuilder: Provider<ContactFormRenderDataBuilder>,
        openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
        roomHighlightDomainBuilder: Provider<RoomHighlightDomainBuilder>,
        showcaseStatusDomainBuilder: Provider<ShowcaseStatusDomainBuilder>,
        homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
        ufoDomainBuilder: Provider<UfoDomainBuilder>,
        bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
        imxDomainBuilder: Provider<ImxDomainBuilder>,
        buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>,
        showcaseFeaturesDomainBuilder: Provider<ShowcaseFeaturesDomainBuilder>):
        ShowcasePropertyDomainBuilder_Factory = ShowcasePropertyDomainBuilder_Factory(legacyPropertyDomainBuilder,
        mediaFragmentBuilder, defaultAttributionBuilder, priceChangeInfoBuilder, homeDataBuilder,
        showcaseDomainBuilder, contactButtonFragmentsBuilder, contactFormRenderDataFragmentBuilder,
        openHouseDomainBuilder, roomHighlightDomainBuilder, showcaseStatusDomainBuilder,
        homeMetricsDomainBuilder, ufoDomainBuilder, bathroomInfoBuilder, imxDomainBuilder,
        buyAbilityDomainBuilder, showcaseFeaturesDomainBuilder)

    // Lets a caller that already holds all 17 collaborators build a ShowcasePropertyDomainBuilder
    // without any providers, and get delegates here so construction lives in one place. It lacks
    // @JvmStatic, so Java code reaches it through Companion. Arguments are forwarded positionally
    // and unchanged. Reordering parameters here, or in the constructor, without the other breaks
    // the correspondence get relies on.
    fun newInstance(legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
        mediaFragmentBuilder: MediaFragmentBuilder, defaultAttributionBuilder: MLSInfoBuilder,
        priceChangeInfoBuilder: PriceChangeInfoBuilder, homeDataBuilder:
        ShowcaseHomeDetailsDataBuilder, showcaseDomainBuilder: ShowcaseDomainBuilder,
        contactButtonFragmentsBuilder: ContactButtonsBuilder, contactFormRenderDataFragmentBuilder:
        ContactFormRenderDataBuilder, openHouseDomainBuilder: OpenHouseDomainBuilder,
        roomHighlightDomainBuilder: RoomHighlightDomainBuilder, showcaseStatusDomainBuilder:
        ShowcaseStatusDomainBuilder, homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
        ufoDomainBuilder: UfoDomainBuilder, bathroomInfoBuilder: BathroomInfoBuilder,
        imxDomainBuilder: ImxDomainBuilder, buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
        showcaseFeaturesDomainBuilder: ShowcaseFeaturesDomainBuilder): ShowcasePropertyDomainBuilder
        = ShowcasePropertyDomainBuilder(legacyPropertyDomainBuilder, mediaFragmentBuilder,
        defaultAttributionBuilder, priceChangeInfoBuilder, homeDataBuilder, showcaseDomainBuilder,
        contactButtonFragmentsBuilder, contactFormRenderDataFragmentBuilder,
        openHouseDomainBuilder, roomHighlightDomainBuilder, showcaseStatusDomainBuilder,
        homeMetricsDomainBuilder, ufoDomainBuilder, bathroomInfoBuilder, imxDomainBuilder,
        buyAbilityDomainBuilder, showcaseFeaturesDomainBuilder)
  }
}
