/*
 * Supplies ForSaleDomainBuilder objects through Dagger's Factory interface, wiring nineteen
 * collaborators into each one. An instance holds one javax.inject.Provider per collaborator, set
 * once by the constructor or the static create method, and calls none of them until get runs. Each
 * get call asks every provider for a value in field order and hands the nineteen results to
 * newInstance, which calls the ForSaleDomainBuilder constructor. newInstance can also be called
 * directly with ready-made collaborators, skipping the providers. The factory keeps no other
 * state, so the only order it needs is construction before get.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.forsale;

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder;
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder;
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder;
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder;
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder;
import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder;
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder;
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsDomainBuilder;
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder;
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder;
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder;
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder;
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder;
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.homedetailsscreen.domain.touring.TourEligibilityDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.webview.WebViewDomainBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleDomainBuilder_Factory implements Factory<ForSaleDomainBuilder> {
  /**
   * Each Provider field is final, so the set of sources is fixed for the life of this factory.
   * Whether a provider returns a shared or a fresh object on each get depends on how it was bound,
   * not on this class.
   */
  private final Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider;

  private final Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider;

  private final Provider<RefiEstimateDomainBuilder> refiEstimateDomainBuilderProvider;

  private final Provider<PersonalizedPaymentDomainBuilder> personalizedPaymentDomainBuilderProvider;

  private final Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider;

  private final Provider<HomeInsightsDomainBuilder> homeInsightsDomainBuilderProvider;

  private final Provider<DescriptionDomainBuilder> descriptionDomainBuilderProvider;

  private final Provider<HomeMetricsDomainBuilder> homeMetricsDomainBuilderProvider;

  private final Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider;

  private final Provider<ContactFormDomainBuilder> contactFormDomainBuilderProvider;

  private final Provider<ContactFormRenderDataDomainBuilder> contactFormRenderDataDomainBuilderProvider;

  private final Provider<TourEligibilityDomainBuilder> tourEligibilityDomainBuilderProvider;

  private final Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider;

  private final Provider<WebViewDomainBuilder> webViewDomainBuilderProvider;

  private final Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<OpenHouseDomainBuilder> openHouseDomainBuilderProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  /**
   * The Imx provider is the last field and, to match, the last argument in every call below. A
   * collaborator added to ForSaleDomainBuilder has to be threaded through the fields, the
   * constructor, create, get and newInstance in the same position.
   */
  private final Provider<ImxDomainBuilder> imxDomainBuilderProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never builds a
   * collaborator. No argument is checked for null, so a null provider shows up only later, as a
   * NullPointerException when get dereferences it.
   */
  public ForSaleDomainBuilder_Factory(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<RefiEstimateDomainBuilder> refiEstimateDomainBuilderProvider,
      Provider<PersonalizedPaymentDomainBuilder> personalizedPaymentDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<HomeInsightsDomainBuilder> homeInsightsDomainBuilderProvider,
      Provider<DescriptionDomainBuilder> descriptionDomainBuilderProvider,
      Provider<HomeMetricsDomainBuilder> homeMetricsDomainBuilderProvider,
      Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider,
      Provider<ContactFormDomainBuilder> contactFormDomainBuilderProvider,
      Provider<ContactFormRenderDataDomainBuilder> contactFormRenderDataDomainBuilderProvider,
      Provider<TourEligibilityDomainBuilder> tourEligibilityDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<OpenHouseDomainBuilder> openHouseDomainBuilderProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider) {
    // Each field has a distinct Provider type, so pairing a field with the wrong parameter fails
    // to compile rather than silently swapping collaborators.
    this.mediaStreamDomainBuilderProvider = mediaStreamDomainBuilderProvider;
    this.dataChipDomainBuilderProvider = dataChipDomainBuilderProvider;
    this.refiEstimateDomainBuilderProvider = refiEstimateDomainBuilderProvider;
    this.personalizedPaymentDomainBuilderProvider = personalizedPaymentDomainBuilderProvider;
    this.atAGlanceDomainBuilderProvider = atAGlanceDomainBuilderProvider;
    this.homeInsightsDomainBuilderProvider = homeInsightsDomainBuilderProvider;
    this.descriptionDomainBuilderProvider = descriptionDomainBuilderProvider;
    this.homeMetricsDomainBuilderProvider = homeMetricsDomainBuilderProvider;
    this.listingAttributionDomainBuilderProvider = listingAttributionDomainBuilderProvider;
    this.contactFormDomainBuilderProvider = contactFormDomainBuilderProvider;
    this.contactFormRenderDataDomainBuilderProvider = contactFormRenderDataDomainBuilderProvider;
    this.tourEligibilityDomainBuilderProvider = tourEligibilityDomainBuilderProvider;
    this.factsAndFeaturesDomainBuilderProvider = factsAndFeaturesDomainBuilderProvider;
    this.webViewDomainBuilderProvider = webViewDomainBuilderProvider;
    this.ctaButtonsDomainBuilderProvider = ctaButtonsDomainBuilderProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.openHouseDomainBuilderProvider = openHouseDomainBuilderProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.imxDomainBuilderProvider = imxDomainBuilderProvider;
  }

  /**
   * Builds a new ForSaleDomainBuilder on every call, because newInstance always invokes the
   * constructor. The collaborators inside it are as fresh or as shared as their providers make
   * them. For example, two get calls give two distinct builders that may still hold the same
   * DataChipDomainBuilder if its provider returns one shared object.
   */
  @Override
  public ForSaleDomainBuilder get() {
    // Java evaluates these arguments left to right, so the media stream collaborator is obtained
    // first and the Imx one last. If any provider throws, the later ones are not called and no
    // ForSaleDomainBuilder is created.
    return newInstance(mediaStreamDomainBuilderProvider.get(), dataChipDomainBuilderProvider.get(), refiEstimateDomainBuilderProvider.get(), personalizedPaymentDomainBuilderProvider.get(), atAGlanceDomainBuilderProvider.get(), homeInsightsDomainBuilderProvider.get(), descriptionDomainBuilderProvider.get(), homeMetricsDomainBuilderProvider.get(), listingAttributionDomainBuilderProvider.get(), contactFormDomainBuilderProvider.get(), contactFormRenderDataDomainBuilderProvider.get(), tourEligibilityDomainBuilderProvider.get(), factsAndFeaturesDomainBuilderProvider.get(), webViewDomainBuilderProvider.get(), ctaButtonsDomainBuilderProvider.get(), hiddenHomesInterfaceProvider.get(), openHouseDomainBuilderProvider.get(), forSaleHdpExperimentsProvider.get(), imxDomainBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nineteen providers in the same order
   * and returns a new factory on each call, never a cached one.
   */
  public static ForSaleDomainBuilder_Factory create(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<RefiEstimateDomainBuilder> refiEstimateDomainBuilderProvider,
      Provider<PersonalizedPaymentDomainBuilder> personalizedPaymentDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<HomeInsightsDomainBuilder> homeInsightsDomainBuilderProvider,
      Provider<DescriptionDomainBuilder> descriptionDomainBuilderProvider,
      Provider<HomeMetricsDomainBuilder> homeMetricsDomainBuilderProvider,
      Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider,
      Provider<ContactFormDomainBuilder> contactFormDomainBuilderProvider,
      Provider<ContactFormRenderDataDomainBuilder> contactFormRenderDataDomainBuilderProvider,
      Provider<TourEligibilityDomainBuilder> tourEligibilityDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<OpenHouseDomainBuilder> openHouseDomainBuilderProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider) {
    // Forwards the providers unchanged, so create with a given list and the constructor with the
    // same list give equivalent factories.
    return new ForSaleDomainBuilder_Factory(mediaStreamDomainBuilderProvider, dataChipDomainBuilderProvider, refiEstimateDomainBuilderProvider, personalizedPaymentDomainBuilderProvider, atAGlanceDomainBuilderProvider, homeInsightsDomainBuilderProvider, descriptionDomainBuilderProvider, homeMetricsDomainBuilderProvider, listingAttributionDomainBuilderProvider, contactFormDomainBuilderProvider, contactFormRenderDataDomainBuilderProvider, tourEligibilityDomainBuilderProvider, factsAndFeaturesDomainBuilderProvider, webViewDomainBuilderProvider, ctaButtonsDomainBuilderProvider, hiddenHomesInterfaceProvider, openHouseDomainBuilderProvider, forSaleHdpExperimentsProvider, imxDomainBuilderProvider);
  }

  /**
   * Constructs a ForSaleDomainBuilder from already-built collaborators without any provider; get
   * itself ends here. Arguments are passed through in order with no checks, so a null value
   * reaches the constructor as is.
   */
  public static ForSaleDomainBuilder newInstance(MediaStreamDomainBuilder mediaStreamDomainBuilder,
      DataChipDomainBuilder dataChipDomainBuilder,
      RefiEstimateDomainBuilder refiEstimateDomainBuilder,
      PersonalizedPaymentDomainBuilder personalizedPaymentDomainBuilder,
      AtAGlanceDomainBuilder atAGlanceDomainBuilder,
      HomeInsightsDomainBuilder homeInsightsDomainBuilder,
      DescriptionDomainBuilder descriptionDomainBuilder,
      HomeMetricsDomainBuilder homeMetricsDomainBuilder,
      ListingAttributionDomainBuilder listingAttributionDomainBuilder,
      ContactFormDomainBuilder contactFormDomainBuilder,
      ContactFormRenderDataDomainBuilder contactFormRenderDataDomainBuilder,
      TourEligibilityDomainBuilder tourEligibilityDomainBuilder,
      FactsAndFeaturesDomainBuilder factsAndFeaturesDomainBuilder,
      WebViewDomainBuilder webViewDomainBuilder, CtaButtonsDomainBuilder ctaButtonsDomainBuilder,
      HiddenHomesInterface hiddenHomesInterface, OpenHouseDomainBuilder openHouseDomainBuilder,
      ForSaleHdpExperiments forSaleHdpExperiments, ImxDomainBuilder imxDomainBuilder) {
    // The argument list keeps the same order as the fields and parameters above, ending with the
    // experiments and Imx collaborators.
    return new ForSaleDomainBuilder(mediaStreamDomainBuilder, dataChipDomainBuilder, refiEstimateDomainBuilder, personalizedPaymentDomainBuilder, atAGlanceDomainBuilder, homeInsightsDomainBuilder, descriptionDomainBuilder, homeMetricsDomainBuilder, listingAttributionDomainBuilder, contactFormDomainBuilder, contactFormRenderDataDomainBuilder, tourEligibilityDomainBuilder, factsAndFeaturesDomainBuilder, webViewDomainBuilder, ctaButtonsDomainBuilder, hiddenHomesInterface, openHouseDomainBuilder, forSaleHdpExperiments, imxDomainBuilder);
  }
}
