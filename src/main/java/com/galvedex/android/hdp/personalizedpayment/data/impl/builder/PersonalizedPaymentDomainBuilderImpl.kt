/*
 * Turns a personalized-payment GraphQL response into a PersonalizedPaymentDomain. convertToDomain
 * stores the payment data first. setup then walks the nested fragments once and caches each
 * sub-fragment in a mutable field. The private convert helpers read those fields to build the
 * header, hero, credit, down-payment, output and chip sections. The helpers take no fragment
 * arguments, so they only give correct results after setup has run for the same response. Every
 * lookup uses safe calls, so a missing branch yields sections with null fields instead of
 * throwing.
 */
package com.galvedex.android.hdp.personalizedpayment.data.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.Assumptions
import com.galvedex.android.hdp.personalizedpayment.domain.BreakdownSection
import com.galvedex.android.hdp.personalizedpayment.domain.CTASection
import com.galvedex.android.hdp.personalizedpayment.domain.CreditRanges
import com.galvedex.android.hdp.personalizedpayment.domain.CreditScore
import com.galvedex.android.hdp.personalizedpayment.domain.CreditSection
import com.galvedex.android.hdp.personalizedpayment.domain.DownPaymentSection
import com.galvedex.android.hdp.personalizedpayment.domain.HeaderSection
import com.galvedex.android.hdp.personalizedpayment.domain.HeroSection
import com.galvedex.android.hdp.personalizedpayment.domain.Loan
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageChipSection
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLineItem
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLink
import com.galvedex.android.hdp.personalizedpayment.domain.OutputSection
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.PrivacyPolicySection
import com.galvedex.android.hdp.personalizedpayment.domain.SaveButtonSection
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import com.galvedex.android.hdp.personalizedpayment.domain.UsedInputs
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCreditRangeSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageDownPaymentSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import kotlinx.coroutines.runBlocking

/**
 * Anvil binds this class as the PersonalizedPaymentDomainBuilder in AppScope, so injecting the
 * interface supplies this builder.
 */
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDomainBuilderImpl(
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : PersonalizedPaymentDomainBuilder {

    /**
     * setup derives the input screen, output screen, header data and spoke hero from this
     * fragment. When it is null, all of those become null too.
     */
    private var spoke: MortgageSpokeFragment? = null
    /**
     * Only the hub's hero is read from this fragment, and it ends up as hub_hero2 in the result.
     */
    private var hub: MortgageHubFragment? = null
    /**
     * Holds the whole spoke input screen, not just its down-payment part. The privacy text, CTA,
     * save-button copy and credit range section are all read from it.
     */
    private var downPaymentSection: MortgagePersonalizedPaymentInputScreenFragment? = null
    private var downPaymentInputs: MortgageDownPaymentSectionFragment? = null
    private var creditRangeSection: MortgageCreditRangeSectionFragment? = null
    /**
     * Output screen of the spoke, which is the source of assumptions, breakdownSection and
     * breakdown_hero.
     */
    private var downPaymentOutputs: MortgagePersonalizedPaymentOutputScreenFragment? = null
    private var assumptions: MortgageCalculationAssumptionsSectionFragment? = null
    private var breakdownSection: MortgageCalculationBreakdownSectionFragment? = null
    /**
     * Copies the standard routingURL of the chip's mortgage CTA into the result as is. It is not
     * affected by the personalized CTA choice made in convertMortgageChipSection.
     */
    private var prequalLink: String? = null
    // inner fragments from main objects
    private var usedInputs: AffordabilityEstimateFragment.UsedInputs? = null
    /**
     * Three heroes of the same fragment type come from different places: hub_hero from the hub,
     * hero from the spoke and breakdown_hero from the output screen. Each one is passed separately
     * to convertHeroSection.
     */
    private var hub_hero: MortgageHeroFragment? = null
    private var hero: MortgageHeroFragment? = null
    private var breakdown_hero: MortgageHeroFragment? = null
    /**
     * Tooltips of the five assumption line items. setup caches them so convertOutputSection can
     * pass each one beside its own line item.
     */
    private var assumption_creditScore: MortgageTooltipInlineFragment? = null
    private var assumption_downPayment: MortgageTooltipInlineFragment? = null
    private var assumption_homePrice: MortgageTooltipInlineFragment? = null
    private var assumption_interestRate: MortgageTooltipInlineFragment? = null
    private var assumption_loanProgram: MortgageTooltipInlineFragment? = null

    /**
     * convertToDomain assigns this before calling setup, because setup reads spoke and hub through
     * it. Assigning it afterwards would leave spoke and hub holding values from the previous call.
     */
    private var personalizedPaymentData: PersonalizedPaymentFragment.PersonalizedPaymentData? = null

    /**
     * Every cached field is reassigned on each call, either here or in setup. The result therefore
     * comes from this call's arguments and the experiment flags, not from data left by earlier
     * calls. zpid, lotId, latitude and longitude are copied through unchanged.
     */
    override fun convertToDomain(data: PersonalizedPaymentFragment, zpid: String, lotId: String?, latitude: Double?, longitude: Double?): PersonalizedPaymentDomain {
        personalizedPaymentData = data.affordabilityEstimate?.personalizedPaymentData

        // Must run before the constructor call below, since every convert helper reads the fields
        // it sets.
        setup(data)
        // hub_hero receives the spoke hero and hub_hero2 receives the hub hero.
        // mortgage_chip_graphql_error is true exactly when totalMonthlyCost is null. The
        // truncated-chip flag is true only when showTotalMonthlyCost is true, so null or false
        // gives false. The module flag likewise needs showMortgageChip to be true.
        return PersonalizedPaymentDomain(
            header = convertHeaderSection(),
            hub_hero = convertHeroSection(hero),
            hub_hero2 = convertHeroSection(hub_hero),
            credit_section = convertToCreditSection(),
            credit_range_ranges = creditRangeSection?.rangeDropdownItems?.mortgageUICreditRangesFragment.let {
                // Because the lambda runs even on a null fragment, credit_range_ranges is never
                // null. With no credit range section it holds five null copies.
                CreditRanges(
                    it?.highestRangeCopy,
                    it?.highRangeCopy,
                    it?.middleRangeCopy,
                    it?.lowRangeCopy,
                    it?.lowestRangeCopy,
                )
            },
            dp_section = convertDownPaymentSection(),
            dp_privacy = PrivacyPolicySection(
                privacy_link = downPaymentSection?.privacyPolicyLink?.mortgageLinkFragment.let {
                    // privacy_link is always a MortgageLink object. When the input screen has no
                    // privacy policy link, both its copy and link are null.
                    MortgageLink(
                        it?.copy,
                        it?.link,
                    )
                },
                privacy_text = downPaymentSection?.privacyPolicyText,
            ),
            dp_cta = CTASection(downPaymentSection?.cta?.mortgageCTAFragment?.ctaCopyText, downPaymentSection?.cta?.mortgageCTAFragment?.routingURL),
            dp_button = SaveButtonSection(
                login_button_text = downPaymentSection?.loginAndSaveActionButtonCopy,
                save_button_text = downPaymentSection?.saveActionButtonCopy,
                save_button_footer_text = downPaymentSection?.footerPersonalization,
            ),
            dp_output = convertOutputSection(),
            zip_code = zpid,
            lot_id = lotId,
            latitude = latitude,
            longitude = longitude,
            mortgage_chip_graphql_error = (data.affordabilityEstimate?.affordabilityEstimateFragment?.totalMonthlyCost == null),
            mortgage_truncated_chip_enabled = (data.affordabilityEstimate?.affordabilityEstimateFragment?.mortgageChipData?.showTotalMonthlyCost != null && data.affordabilityEstimate?.affordabilityEstimateFragment?.mortgageChipData?.showTotalMonthlyCost == true),
            mortgage_chip_module_enabled = (data.affordabilityEstimate?.affordabilityEstimateFragment?.showMortgageChip == true),
            mortgage_chip_module_dm = convertMortgageChipSection(data.affordabilityEstimate?.affordabilityEstimateFragment?.mortgageChipData),
            used_inputs = convertUsedInputs(),
            prequalLink = prequalLink,
            address_info = addressInfoBuilder.convertToDomain(data.addressFragment),
        )
    }

    /**
     * Walks the chain affordabilityEstimate → personalizedPaymentData → spoke/hub → screens →
     * sections, storing each level in a field. usedInputs and prequalLink come from
     * affordabilityEstimateFragment rather than from personalizedPaymentData.
     */
    private fun setup(data: PersonalizedPaymentFragment) {
        usedInputs = data.affordabilityEstimate?.affordabilityEstimateFragment?.usedInputs
        spoke = personalizedPaymentData?.mortgagePersonalizedPaymentDataFragment?.spoke?.mortgageSpokeFragment
        hub = personalizedPaymentData?.mortgagePersonalizedPaymentDataFragment?.hub?.mortgageHubFragment
        // Order matters in this block: each line reads a field assigned above it. For example,
        // downPaymentSection must be set before downPaymentInputs, and downPaymentOutputs before
        // assumptions. Moving a line up would pick up the value left from the previous call.
        hub_hero = hub?.hubHero?.mortgageHeroFragment
        downPaymentSection = spoke?.inputScreen?.mortgagePersonalizedPaymentInputScreenFragment
        downPaymentInputs = downPaymentSection?.dowpaymentSection?.mortgageDownPaymentSectionFragment
        downPaymentOutputs = spoke?.outputScreen?.mortgagePersonalizedPaymentOutputScreenFragment
        assumptions = downPaymentOutputs?.assumptions?.mortgageCalculationAssumptionsSectionFragment
        breakdownSection = downPaymentOutputs?.breakdown?.mortgageCalculationBreakdownSectionFragment
        breakdown_hero = downPaymentOutputs?.breakdownHero?.mortgageHeroFragment
        creditRangeSection = downPaymentSection?.creditRangeSection?.mortgageCreditRangeSectionFragment

        // hero spoke
        hero = spoke?.spokeHero?.mortgageHeroFragment

        // assumptions
        assumption_creditScore = assumptions?.creditScore?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment
        // Each assumption tooltip follows the same path as its line item, ending in that item's
        // tooltip fragment. A null assumptions section leaves all five tooltips null.
        assumption_downPayment = assumptions?.downPayment?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment
        assumption_homePrice = assumptions?.homePrice?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment
        assumption_interestRate = assumptions?.interestRate?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment
        assumption_loanProgram = assumptions?.loanProgram?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment
        prequalLink = data.affordabilityEstimate?.affordabilityEstimateFragment?.mortgageChipData?.mortgageCTA?.routingURL
    }

    /**
     * Chooses the chip CTA copy and URL by priority, then copies the other chip fields one by one.
     * With data null, every field is null, but the Tooltip, MortgageLink and CTASection objects
     * are still built.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertMortgageChipSection(data: AffordabilityEstimateFragment.MortgageChipData?): MortgageChipSection {
        // runBlocking on the io dispatcher blocks the calling thread until the experiment lookup
        // returns. The lookup runs on every call, even when data is null.
        val isPersonalizedPathwaysEnabled = runBlocking(dispatcherProvider.io) {
            forSaleHdpExperiments.isPersonalizedPathwaysEnabled(HdpVariant.ForSaleHDP)
        }

        val personalizedCta = data?.mortgageCTA?.personalizedCta?.standardButtonFragment

        val (ctaCopyText, routingURL) = when {
            // First branch: it needs the pathways flag and non-blank button text. Example: text
            // "X" with routingURL "u" gives ("X", "u"). The personalized text is paired with the
            // standard routingURL, not with personalizedRoutingURL.
            isPersonalizedPathwaysEnabled && (personalizedCta?.text.isNullOrBlank().not()) -> {
                personalizedCta?.text to data?.mortgageCTA?.routingURL
            }

            // Reached only when the first branch fails. It needs the personalized-CTA flag and
            // both personalized copy and URL to be non-blank. A blank URL with valid copy falls
            // through to the standard pair.
            forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled(HdpVariant.ForSaleHDP) &&
                !data?.mortgageCTA?.personalizedCtaCopyText.isNullOrBlank() &&
                !data?.mortgageCTA?.personalizedRoutingURL.isNullOrBlank() -> {
                data?.mortgageCTA?.personalizedCtaCopyText to data?.mortgageCTA?.personalizedRoutingURL
            }

            else -> {
                // Fallback pair. Both values are null when data or its mortgageCTA is null.
                data?.mortgageCTA?.ctaCopyText to data?.mortgageCTA?.routingURL
            }
        }

        return MortgageChipSection(
            chip_copy = data?.chipCopyText,
            chip_show_tooltip = data?.showTooltip,
            chip_tooltip_copy = data?.tooltipCopyText,
            chip_show_inline_tooltip = data?.showInlineTooltip,
            chip_inline_tooltip = Tooltip(
                body_copy = data?.inlineTooltip?.bodyCopy,
                title = data?.inlineTooltip?.title,
                // `let` is called without `?.`, so a `MortgageLink` is always built here, even
                // when the link is null.
                link = data?.inlineTooltip?.mortgageLink.let {
                    MortgageLink(
                        it?.copy,
                        it?.link,
                    )
                },
            ),
            chip_show_cta = data?.showCTA,
            chip_cta = CTASection(
                ctaCopyText = ctaCopyText,
                ctaUrl = routingURL,
            ),
            chip_show_monthly_cost = data?.showTotalMonthlyCost,
        )
    }

    /**
     * Builds the header from the spoke's title, address, body text and title tooltip. A null spoke
     * gives a HeaderSection with null fields.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertHeaderSection() = HeaderSection(
        title = spoke?.title,
        address = spoke?.address,
        body_text = spoke?.bodyText,
        title_tooltip = Tooltip(
            body_copy = spoke?.titleTooltip?.mortgageTooltipInlineFragment?.bodyCopy,
            title = spoke?.titleTooltip?.mortgageTooltipInlineFragment?.title,
            link = if (spoke?.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink == null || spoke?.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink?.isNotEmpty() == true) {
                // This branch runs when the link list is null or non-empty. A null list reaches
                // let with null and yields MortgageLink(null, null). A list of two links keeps
                // only the first. An empty list goes to the else branch, which avoids calling
                // get(0) on an empty list.
                spoke?.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink?.get(0).let {
                    MortgageLink(
                        it?.mortgageLinkFragment?.copy,
                        it?.mortgageLinkFragment?.link,
                    )
                }
            } else {
                null
            },
        ),
    )

    /**
     * Shared by the spoke, hub and breakdown heroes. Each of the three line items takes its
     * tooltip from its own line-item fragment. A null hero gives null fields and line items that
     * contain only nulls.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertHeroSection(hero: MortgageHeroFragment?) = HeroSection(
        estMonthlyPayment = hero?.estMonthlyPayment,
        monthlyHOAFees = convertToLineItem(hero?.monthlyHOAFees?.mortgageLineItemFragment, hero?.monthlyHOAFees?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        monthlyPrincipalAndInterest = convertToLineItem(hero?.monthlyPrincipalAndInterest?.mortgageLineItemFragment, hero?.monthlyPrincipalAndInterest?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        monthlyTaxesAndInsurance = convertToLineItem(hero?.monthlyTaxesAndInsurance?.mortgageLineItemFragment, hero?.monthlyTaxesAndInsurance?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        showTitleTooltip = hero?.showTitleTooltip,
        cta = CTASection(ctaCopyText = hero?.cta?.mortgageCTAFragment?.ctaCopyText, ctaUrl = hero?.cta?.mortgageCTAFragment?.routingURL),
        title = hero?.title,
        body_text = hero?.bodyText,
        title_tooltip = Tooltip(
            body_copy = hero?.titleTooltip?.mortgageTooltipInlineFragment?.bodyCopy,
            title = hero?.titleTooltip?.mortgageTooltipInlineFragment?.title,
            link = if (hero?.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink == null || hero.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink?.isNotEmpty() == true) {
                // The right side of the || is reached only when the tooltip chain is non-null, so
                // hero is non-null there. Link choice matches the header: a null list gives an
                // empty MortgageLink, a non-empty list gives its first link, and an empty list
                // gives null.
                hero?.titleTooltip?.mortgageTooltipInlineFragment?.mortgageLink?.get(0).let {
                    MortgageLink(
                        it?.mortgageLinkFragment?.copy,
                        it?.mortgageLinkFragment?.link,
                    )
                }
            } else {
                null
            },
        ),
    )

    /**
     * Assumption line items are paired with the tooltips cached in setup, and the title comes
     * last. The breakdown and breakdown hero come from their own helpers, which read other cached
     * fields.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertOutputSection() = OutputSection(
        address = downPaymentOutputs?.address,
        assumptions = Assumptions(
            convertToLineItem(assumptions?.creditScore?.mortgageLineItemFragment, assumption_creditScore),
            convertToLineItem(assumptions?.downPayment?.mortgageLineItemFragment, assumption_downPayment),
            convertToLineItem(assumptions?.homePrice?.mortgageLineItemFragment, assumption_homePrice),
            convertToLineItem(assumptions?.interestRate?.mortgageLineItemFragment, assumption_interestRate),
            convertToLineItem(assumptions?.loanProgram?.mortgageLineItemFragment, assumption_loanProgram),
            assumptions?.title,
        ),
        breakdown = convertToBreakdownSection(),
        breakdown_hero = convertHeroSection(breakdown_hero),
    )

    /**
     * Not an extension, so any builder here can call it. The tooltip is passed separately so
     * callers can supply either a cached tooltip or one read inline. A null tooltip makes the
     * first test true and yields MortgageLink(null, null). A tooltip with an empty link list
     * yields a null link.
     */
    private fun convertToLineItem(lineItem: MortgageLineItemFragment?, tooltip: MortgageTooltipInlineFragment?) = MortgageLineItem(
        copy = lineItem?.copy,
        percentageOfTotal = lineItem?.percentageOfTotal,
        value = lineItem?.value,
        showTooltip = lineItem?.showTooltip,
        tooltip = Tooltip(
            body_copy = tooltip?.bodyCopy,
            title = tooltip?.title,
            link = if (tooltip?.mortgageLink == null || tooltip.mortgageLink?.isNotEmpty() == true) {
                // Only the first element of the link list is mapped; any further links are
                // dropped.
                tooltip?.mortgageLink?.get(0).let { MortgageLink(it?.mortgageLinkFragment?.copy, it?.mortgageLinkFragment?.link) }
            } else {
                null
            },
        ),
    )

    /**
     * Copies the nine down-payment input fields one to one. The tooltip link follows the same
     * null, empty and non-empty rule as the other tooltips.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertDownPaymentSection() = DownPaymentSection(
        amountCopy = downPaymentInputs?.amountCopy,
        amountInCurrency = downPaymentInputs?.amountInCurrency,
        currencyHelperText = downPaymentInputs?.currencyHelperText,
        downpaymentCopy = downPaymentInputs?.downpaymentCopy,
        helperText = downPaymentInputs?.helperText,
        inPercentage = downPaymentInputs?.inPercentage,
        percentageCopy = downPaymentInputs?.percentageCopy,
        percentageHelperText = downPaymentInputs?.percentageHelperText,
        usePercentage = downPaymentInputs?.usePercentage,
        tooltip = Tooltip(
            body_copy = downPaymentInputs?.tooltip?.mortgageTooltipInlineFragment?.bodyCopy,
            title = downPaymentInputs?.tooltip?.mortgageTooltipInlineFragment?.title,
            link = if (downPaymentInputs?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink == null || downPaymentInputs?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.isNotEmpty() == true) {
                // downPaymentInputs is read again at each step here instead of through a smart
                // cast, because it is a mutable property.
                downPaymentInputs?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.get(0).let {
                    MortgageLink(
                        it?.mortgageLinkFragment?.copy,
                        it?.mortgageLinkFragment?.link,
                    )
                }
            } else {
                null
            },
        ),
    )

    /**
     * Holds only the label and tooltip of the credit range section. The dropdown range copies are
     * mapped separately into credit_range_ranges in convertToDomain.
     */
    private fun PersonalizedPaymentDomainBuilderImpl.convertToCreditSection() = CreditSection(
        labelCopy = creditRangeSection?.labelCopy,
        tooltip = Tooltip(
            body_copy = creditRangeSection?.tooltip?.mortgageTooltipInlineFragment?.bodyCopy,
            title = creditRangeSection?.tooltip?.mortgageTooltipInlineFragment?.title,
            link = if (creditRangeSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink == null || creditRangeSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.isNotEmpty() == true) {
                creditRangeSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.get(0).let {
                    MortgageLink(
                        it?.mortgageLinkFragment?.copy,
                        it?.mortgageLinkFragment?.link,
                    )
                }
            } else {
                null
            },
        ),
    )

    /**
     * The five line items are passed by position: HOA dues, home insurance, principal and
     * interest, PMI, then property taxes. Reordering them would place values in the wrong
     * BreakdownSection properties.
     */
    private fun convertToBreakdownSection() = BreakdownSection(
        convertToLineItem(breakdownSection?.monthlyHOADues?.mortgageLineItemFragment, breakdownSection?.monthlyHOADues?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        convertToLineItem(breakdownSection?.monthlyHomeInsurance?.mortgageLineItemFragment, breakdownSection?.monthlyHomeInsurance?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        convertToLineItem(breakdownSection?.monthlyPI?.mortgageLineItemFragment, breakdownSection?.monthlyPI?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        convertToLineItem(breakdownSection?.monthlyPMI?.mortgageLineItemFragment, breakdownSection?.monthlyPMI?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        convertToLineItem(breakdownSection?.monthlyPropertyTaxes?.mortgageLineItemFragment, breakdownSection?.monthlyPropertyTaxes?.mortgageLineItemFragment?.tooltip?.mortgageTooltipInlineFragment),
        title = breakdownSection?.title,
        tooltip = Tooltip(
            body_copy = breakdownSection?.tooltip?.mortgageTooltipInlineFragment?.bodyCopy,
            title = breakdownSection?.tooltip?.mortgageTooltipInlineFragment?.title,
            link = if (breakdownSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink == null || breakdownSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.isNotEmpty() == true) {
                breakdownSection?.tooltip?.mortgageTooltipInlineFragment?.mortgageLink?.get(0).let {
                    MortgageLink(
                        it?.mortgageLinkFragment?.copy,
                        it?.mortgageLinkFragment?.link,
                    )
                }
            } else {
                null
            },
        ),
    )

    private fun PersonalizedPaymentDomainBuilderImpl.convertUsedInputs() = UsedInputs(
        credit_score = CreditScore(
            usedInputs?.creditScore?.creditScoreMax,
            usedInputs?.creditScore?.creditScoreMin,
            usedInputs?.creditScore?.rangeType,
        ),
        downpayment_amount = usedInputs?.downPaymentAmount?.toDouble(),
        downpayment_percent = usedInputs?.downPaymentPercent,
        loan = Loan(
            loan_type_term = usedInputs?.loan?.loanTypeTerm?.rawValue,
            rate = usedInputs?.loan?.rate,
            rate_source = usedInputs?.loan?.rateSource?.rawValue,
        ),
        from_financial_profile = usedInputs?.fromFinancialProfile,
        downpayment_preference_percent = usedInputs?.isDownpaymentPreferencePercent,
    )
}
