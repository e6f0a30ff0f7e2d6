/*
 * Describes, as a tree of Apollo CompiledField objects, every field requested under
 * personalizedPaymentData. The hub branch holds one hero with its call-to-action and line items;
 * the spoke branch holds input and output screens, a second hero, a sticky header and a title
 * tooltip. Each private list is the selection set of one object field and is attached to its
 * parent with selections(), so the tree is built bottom-up and only __root is visible outside. No
 * field here sets arguments, an alias or notNull, so every field and every list element is
 * nullable and is keyed by its plain name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationAssumptionsSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationBreakdownSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCreditRangeSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageDownPaymentSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHero
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHub
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLineItem
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLink
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentData
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentInputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentOutputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgageSpoke
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline
import com.galvedex.android.webservices.queries.zggraph.type.MortgageUICreditRanges
import com.galvedex.android.webservices.queries.zggraph.type.StickyHeader

/**
 * parameters = 0 records that no type parameter affects the Compose stability of this object. It
 * has no type parameters and holds only vals that are set once while the object initializes.
 */
@StabilityInferred(parameters = 0)
object PersonalizedPaymentDataFragmentSelections {
    /**
     * The two strings fetched for the MortgageCTA under hubHero. __cta1, __cta2 and __cta3 ask for
     * the same ctaCopyText and routingURL pair for the input screen, spokeHero and stickyHeader.
     * Each is its own list, so a new CTA field must be added to all four before it appears
     * everywhere.
     */
    private val __cta = listOf(
        CompiledField.Builder(
            name = "ctaCopyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "routingURL",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The copy and link strings read from every element of the mortgageLink list inside __tooltip.
     * The parent field is typed MortgageLink.type.list(), so this selection applies to each
     * element rather than to the list itself. A null element carries none of these fields.
     */
    private val __mortgageLink = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip of the hubHero HOA line item: bodyCopy, title and the nested link list. Fields
     * are matched by their name strings, not by their position in the list, so listing title
     * before mortgageLink changes nothing about what is read.
     */
    private val __tooltip = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink)
        .build()
    )

    /**
     * The MortgageLineItem shape that every line item in this tree repeats: copy,
     * percentageOfTotal, showTooltip, value and a nested tooltip. percentageOfTotal is the only
     * integer among them (GraphQLInt, a 32-bit value), while value is typed as a string. Here
     * tooltip sits before value, which does not change the result.
     */
    private val __monthlyHOAFees = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip)
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The link elements under __tooltip1, with the same two fields as __mortgageLink. Every
     * tooltip in this object points at its own numbered link list, 22 in all from __mortgageLink
     * to __mortgageLink21. Editing one list leaves the others unchanged.
     */
    private val __mortgageLink1 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip of hubHero's monthlyPrincipalAndInterest. It uses the order bodyCopy,
     * mortgageLink, title, which most tooltip selections below follow. It depends on
     * __mortgageLink1, which is declared just above it.
     */
    private val __tooltip1 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink1)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The second hubHero line item, with the same five fields as __monthlyHOAFees and tooltip
     * moved to the end. It is bound to __tooltip1, so each line item owns a tooltip subtree that
     * can be changed without touching its siblings.
     */
    private val __monthlyPrincipalAndInterest = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip1)
        .build()
    )

    /**
     * The link elements for __tooltip2, two nullable strings per element.
     */
    private val __mortgageLink2 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip of hubHero's monthlyTaxesAndInsurance. It is built from __mortgageLink2, so that
     * list has to be declared above it or it would still be null when this line runs.
     */
    private val __tooltip2 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink2)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The third hubHero line item, with the same five fields. Together with __monthlyHOAFees and
     * __monthlyPrincipalAndInterest it completes the three MortgageLineItem fields that __hubHero
     * asks for. spokeHero asks for the same three through the lists with the suffix 1.
     */
    private val __monthlyTaxesAndInsurance = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip2)
        .build()
    )

    /**
     * The link elements for the hub hero's titleTooltip.
     */
    private val __mortgageLink3 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip attached to hubHero's title rather than to a line item. It fetches the same
     * three fields as the line-item tooltips. The flag that goes with it, showTitleTooltip, is a
     * separate boolean fetched beside it in __hubHero.
     */
    private val __titleTooltip = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink3)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The largest hero selection, with nine fields on MortgageHero: four scalars, the CTA, three
     * line items and the title tooltip. The same MortgageHero type is read again as spokeHero and
     * breakdownHero through their own lists, so changes here do not reach those heroes.
     */
    private val __hubHero = listOf(
        CompiledField.Builder(
            name = "bodyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "cta",
            type = MortgageCTA.type
        )
        .selections(__cta)
        .build(),
        CompiledField.Builder(
            name = "estMonthlyPayment",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "monthlyHOAFees",
            type = MortgageLineItem.type
        )
        .selections(__monthlyHOAFees)
        .build(),
        CompiledField.Builder(
            name = "monthlyPrincipalAndInterest",
            type = MortgageLineItem.type
        )
        .selections(__monthlyPrincipalAndInterest)
        .build(),
        CompiledField.Builder(
            name = "monthlyTaxesAndInsurance",
            type = MortgageLineItem.type
        )
        .selections(__monthlyTaxesAndInsurance)
        .build(),
        CompiledField.Builder(
            name = "showTitleTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "titleTooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__titleTooltip)
        .build()
    )

    /**
     * The hub branch requests only hubHero. Any other MortgageHub field stays out of the tree
     * until it is added here, with its child list declared above.
     */
    private val __hub = listOf(
        CompiledField.Builder(
            name = "hubHero",
            type = MortgageHero.type
        )
        .selections(__hubHero)
        .build()
    )

    /**
     * Five string copies on MortgageUICreditRanges, from lowestRangeCopy through highestRangeCopy.
     * They are read as fixed named fields rather than as a list, so a sixth range would need a new
     * entry here.
     */
    private val __rangeDropdownItems = listOf(
        CompiledField.Builder(
            name = "highRangeCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "highestRangeCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "lowRangeCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "lowestRangeCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "middleRangeCopy",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The link elements for the credit range tooltip.
     */
    private val __mortgageLink4 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip of the input screen's credit range section, with the usual bodyCopy,
     * mortgageLink and title.
     */
    private val __tooltip3 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink4)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The label, the range copies and a tooltip of the credit range section. rangeDropdownItems is
     * a single nullable object, so when it is null all five copies are absent together, not one at
     * a time.
     */
    private val __creditRangeSection = listOf(
        CompiledField.Builder(
            name = "labelCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "rangeDropdownItems",
            type = MortgageUICreditRanges.type
        )
        .selections(__rangeDropdownItems)
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip3)
        .build()
    )

    /**
     * The link elements for the down payment tooltip.
     */
    private val __mortgageLink5 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The down payment tooltip. It and __tooltip15 are the only tooltip selections that list title
     * first. Every tooltip requests the same three fields whatever their order.
     */
    private val __tooltip4 = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink5)
        .build()
    )

    /**
     * The widest leaf selection here, with ten fields: eight strings, the usePercentage flag and a
     * tooltip. Amount-like values such as amountInCurrency and inPercentage are typed as strings.
     * The name dowpaymentSection is matched against response keys exactly as written, so it must
     * stay in step with the field name in the response.
     */
    private val __dowpaymentSection = listOf(
        CompiledField.Builder(
            name = "amountCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "amountInCurrency",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "currencyHelperText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "downpaymentCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "helperText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "inPercentage",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageHelperText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "usePercentage",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip4)
        .build()
    )

    /**
     * The same copy and link pair as the tooltip links, applied to one MortgageLink object.
     * privacyPolicyLink in __inputScreen is not wrapped in list(), so there is one link here, not
     * a list of them.
     */
    private val __privacyPolicyLink = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The input screen's call-to-action. It is independent of __cta even though the fields match.
     */
    private val __cta1 = listOf(
        CompiledField.Builder(
            name = "ctaCopyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "routingURL",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Eight fields on MortgagePersonalizedPaymentInputScreen: two nested sections, four strings,
     * the privacy policy link and a CTA. Its children __creditRangeSection, __dowpaymentSection,
     * __privacyPolicyLink and __cta1 are all declared above it, as the initialization order
     * requires.
     */
    private val __inputScreen = listOf(
        CompiledField.Builder(
            name = "creditRangeSection",
            type = MortgageCreditRangeSection.type
        )
        .selections(__creditRangeSection)
        .build(),
        CompiledField.Builder(
            name = "dowpaymentSection",
            type = MortgageDownPaymentSection.type
        )
        .selections(__dowpaymentSection)
        .build(),
        CompiledField.Builder(
            name = "footerPersonalization",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "loginAndSaveActionButtonCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "privacyPolicyLink",
            type = MortgageLink.type
        )
        .selections(__privacyPolicyLink)
        .build(),
        CompiledField.Builder(
            name = "privacyPolicyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "saveActionButtonCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "cta",
            type = MortgageCTA.type
        )
        .selections(__cta1)
        .build()
    )

    /**
     * The start of the chains for the output screen's assumptions. Each assumption line item gets
     * its own tooltip and link list: __tooltip5 to __tooltip9 and __mortgageLink6 to
     * __mortgageLink10.
     */
    private val __mortgageLink6 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the creditScore assumption.
     */
    private val __tooltip5 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink6)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The first of five MortgageLineItem assumptions. A path from __root to a link here runs
     * through eight names: personalizedPaymentData, spoke, outputScreen, assumptions, creditScore,
     * tooltip, mortgageLink, copy. No path in this tree is longer; the breakdown items reach the
     * same depth.
     */
    private val __creditScore = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip5)
        .build()
    )

    /**
     * The link elements for the downPayment assumption tooltip.
     */
    private val __mortgageLink7 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the downPayment assumption.
     */
    private val __tooltip6 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink7)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The down payment as an output line item. It shares no lists with __dowpaymentSection on the
     * input screen, so the two can be changed independently.
     */
    private val __downPayment = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip6)
        .build()
    )

    /**
     * The link elements for the homePrice assumption tooltip.
     */
    private val __mortgageLink8 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the homePrice assumption.
     */
    private val __tooltip7 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink8)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The homePrice assumption, with the standard five line-item fields and its own tooltip chain.
     */
    private val __homePrice = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip7)
        .build()
    )

    /**
     * The link elements for the interestRate assumption tooltip.
     */
    private val __mortgageLink9 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the interestRate assumption.
     */
    private val __tooltip8 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink9)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The interestRate assumption. Like every line item here, its displayed value is a string and
     * its share is the integer percentageOfTotal.
     */
    private val __interestRate = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip8)
        .build()
    )

    /**
     * The link elements for the loanProgram assumption tooltip.
     */
    private val __mortgageLink10 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the loanProgram assumption.
     */
    private val __tooltip9 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink10)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The loanProgram assumption, the last of the five line items that __assumptions needs
     * declared above it.
     */
    private val __loanProgram = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip9)
        .build()
    )

    /**
     * Five line items plus a title on MortgageCalculationAssumptionsSection. The subtree built
     * from this list holds 56 CompiledField objects: 6 entries here, plus 5 line-item fields, 3
     * tooltip fields and 2 link fields under each of the five line items (6 + 5 × 10).
     */
    private val __assumptions = listOf(
        CompiledField.Builder(
            name = "creditScore",
            type = MortgageLineItem.type
        )
        .selections(__creditScore)
        .build(),
        CompiledField.Builder(
            name = "downPayment",
            type = MortgageLineItem.type
        )
        .selections(__downPayment)
        .build(),
        CompiledField.Builder(
            name = "homePrice",
            type = MortgageLineItem.type
        )
        .selections(__homePrice)
        .build(),
        CompiledField.Builder(
            name = "interestRate",
            type = MortgageLineItem.type
        )
        .selections(__interestRate)
        .build(),
        CompiledField.Builder(
            name = "loanProgram",
            type = MortgageLineItem.type
        )
        .selections(__loanProgram)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The link elements for the monthlyHOADues breakdown tooltip. This begins the breakdown
     * chains, __tooltip10 to __tooltip14 with __mortgageLink11 to __mortgageLink15.
     */
    private val __mortgageLink11 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the monthlyHOADues breakdown item.
     */
    private val __tooltip10 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink11)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The HOA line of the breakdown. It is named monthlyHOADues, while the heroes use
     * monthlyHOAFees, so the two are read under different field names.
     */
    private val __monthlyHOADues = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip10)
        .build()
    )

    /**
     * The link elements for the monthlyHomeInsurance tooltip.
     */
    private val __mortgageLink12 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the monthlyHomeInsurance breakdown item.
     */
    private val __tooltip11 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink12)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Home insurance as its own breakdown line. The heroes instead request a combined
     * monthlyTaxesAndInsurance item.
     */
    private val __monthlyHomeInsurance = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip11)
        .build()
    )

    /**
     * The link elements for the monthlyPI tooltip.
     */
    private val __mortgageLink13 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the monthlyPI breakdown item.
     */
    private val __tooltip12 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink13)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The breakdown's monthlyPI line item. It is a separate field name from the heroes'
     * monthlyPrincipalAndInterest, with its own selection list.
     */
    private val __monthlyPI = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip12)
        .build()
    )

    /**
     * The link elements for the monthlyPMI tooltip.
     */
    private val __mortgageLink14 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the monthlyPMI breakdown item.
     */
    private val __tooltip13 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink14)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The monthlyPMI line item, which appears only in the breakdown and not in any hero selection.
     */
    private val __monthlyPMI = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip13)
        .build()
    )

    /**
     * The link elements for the monthlyPropertyTaxes tooltip.
     */
    private val __mortgageLink15 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the monthlyPropertyTaxes breakdown item.
     */
    private val __tooltip14 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink15)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The monthlyPropertyTaxes line item, the last of the five breakdown lines that __breakdown
     * refers to.
     */
    private val __monthlyPropertyTaxes = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip14)
        .build()
    )

    /**
     * The link elements for the breakdown section's own tooltip.
     */
    private val __mortgageLink16 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The section-level tooltip of the breakdown, listing title first like __tooltip4. It is
     * separate from the five per-line tooltips.
     */
    private val __tooltip15 = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink16)
        .build()
    )

    /**
     * Five monthly line items, a title and a section-level tooltip on
     * MortgageCalculationBreakdownSection. Seven fields, and all six of its child lists are
     * declared above it. Adding a breakdown line means adding a line-item list, a tooltip list and
     * a link list above this one.
     */
    private val __breakdown = listOf(
        CompiledField.Builder(
            name = "monthlyHOADues",
            type = MortgageLineItem.type
        )
        .selections(__monthlyHOADues)
        .build(),
        CompiledField.Builder(
            name = "monthlyHomeInsurance",
            type = MortgageLineItem.type
        )
        .selections(__monthlyHomeInsurance)
        .build(),
        CompiledField.Builder(
            name = "monthlyPI",
            type = MortgageLineItem.type
        )
        .selections(__monthlyPI)
        .build(),
        CompiledField.Builder(
            name = "monthlyPMI",
            type = MortgageLineItem.type
        )
        .selections(__monthlyPMI)
        .build(),
        CompiledField.Builder(
            name = "monthlyPropertyTaxes",
            type = MortgageLineItem.type
        )
        .selections(__monthlyPropertyTaxes)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip15)
        .build()
    )

    /**
     * MortgageHero once more, with only bodyText, estMonthlyPayment, showTitleTooltip and title.
     * No cta, line items or titleTooltip are requested for it, so those fields stay absent from
     * this hero in the parsed data.
     */
    private val __breakdownHero = listOf(
        CompiledField.Builder(
            name = "bodyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "estMonthlyPayment",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTitleTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Address, title and three nested parts: assumptions, breakdown and breakdownHero. It relies
     * on __assumptions, __breakdown and __breakdownHero, which are declared above it in that
     * order.
     */
    private val __outputScreen = listOf(
        CompiledField.Builder(
            name = "address",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "assumptions",
            type = MortgageCalculationAssumptionsSection.type
        )
        .selections(__assumptions)
        .build(),
        CompiledField.Builder(
            name = "breakdown",
            type = MortgageCalculationBreakdownSection.type
        )
        .selections(__breakdown)
        .build(),
        CompiledField.Builder(
            name = "breakdownHero",
            type = MortgageHero.type
        )
        .selections(__breakdownHero)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The spokeHero call-to-action.
     */
    private val __cta2 = listOf(
        CompiledField.Builder(
            name = "ctaCopyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "routingURL",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The link elements for the spokeHero HOA tooltip.
     */
    private val __mortgageLink17 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for the spokeHero HOA line item.
     */
    private val __tooltip16 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink17)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The spoke hero's HOA line. It has the same field names as __monthlyHOAFees, but value comes
     * before showTooltip. The lists are independent, so what hub and spoke heroes read can drift
     * apart if only one is edited.
     */
    private val __monthlyHOAFees1 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip16)
        .build()
    )

    /**
     * The link elements for the spokeHero principal-and-interest tooltip.
     */
    private val __mortgageLink18 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for spokeHero's monthlyPrincipalAndInterest.
     */
    private val __tooltip17 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink18)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The spoke counterpart of __monthlyPrincipalAndInterest, with the same five fields in the
     * order copy, percentageOfTotal, value, showTooltip, tooltip.
     */
    private val __monthlyPrincipalAndInterest1 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip17)
        .build()
    )

    /**
     * The link elements for the spokeHero taxes-and-insurance tooltip.
     */
    private val __mortgageLink19 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip for spokeHero's monthlyTaxesAndInsurance.
     */
    private val __tooltip18 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink19)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The spoke counterpart of __monthlyTaxesAndInsurance, built on __tooltip18.
     */
    private val __monthlyTaxesAndInsurance1 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "percentageOfTotal",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "tooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__tooltip18)
        .build()
    )

    /**
     * The link elements for spokeHero's titleTooltip.
     */
    private val __mortgageLink20 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The title tooltip of spokeHero, separate from __titleTooltip on the hub hero and from
     * __titleTooltip2 on the spoke itself.
     */
    private val __titleTooltip1 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink20)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The same nine MortgageHero fields as __hubHero, starting with the four scalars. It is built
     * from its own CTA, line-item and title tooltip lists, __cta2 through __titleTooltip1.
     */
    private val __spokeHero = listOf(
        CompiledField.Builder(
            name = "bodyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "estMonthlyPayment",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "showTitleTooltip",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "cta",
            type = MortgageCTA.type
        )
        .selections(__cta2)
        .build(),
        CompiledField.Builder(
            name = "monthlyHOAFees",
            type = MortgageLineItem.type
        )
        .selections(__monthlyHOAFees1)
        .build(),
        CompiledField.Builder(
            name = "monthlyPrincipalAndInterest",
            type = MortgageLineItem.type
        )
        .selections(__monthlyPrincipalAndInterest1)
        .build(),
        CompiledField.Builder(
            name = "monthlyTaxesAndInsurance",
            type = MortgageLineItem.type
        )
        .selections(__monthlyTaxesAndInsurance1)
        .build(),
        CompiledField.Builder(
            name = "titleTooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__titleTooltip1)
        .build()
    )

    /**
     * The call-to-action inside the sticky header.
     */
    private val __cta3 = listOf(
        CompiledField.Builder(
            name = "ctaCopyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "routingURL",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Just two fields on StickyHeader: the monthlyCost string and a CTA that reuses no list from
     * the heroes.
     */
    private val __stickyHeader = listOf(
        CompiledField.Builder(
            name = "monthlyCost",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "cta",
            type = MortgageCTA.type
        )
        .selections(__cta3)
        .build()
    )

    /**
     * The link elements for the spoke's own titleTooltip.
     */
    private val __mortgageLink21 = listOf(
        CompiledField.Builder(
            name = "copy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The tooltip attached to the spoke's title, the third title tooltip selection in this tree.
     */
    private val __titleTooltip2 = listOf(
        CompiledField.Builder(
            name = "bodyCopy",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "mortgageLink",
            type = MortgageLink.type.list()
        )
        .selections(__mortgageLink21)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Eight fields on MortgageSpoke: address, bodyText and title as strings, plus the input
     * screen, output screen, spoke hero, sticky header and title tooltip. Nearly every other list
     * in this object ends up under this branch, so this is where most of the tree lives.
     */
    private val __spoke = listOf(
        CompiledField.Builder(
            name = "address",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "bodyText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "inputScreen",
            type = MortgagePersonalizedPaymentInputScreen.type
        )
        .selections(__inputScreen)
        .build(),
        CompiledField.Builder(
            name = "outputScreen",
            type = MortgagePersonalizedPaymentOutputScreen.type
        )
        .selections(__outputScreen)
        .build(),
        CompiledField.Builder(
            name = "spokeHero",
            type = MortgageHero.type
        )
        .selections(__spokeHero)
        .build(),
        CompiledField.Builder(
            name = "stickyHeader",
            type = StickyHeader.type
        )
        .selections(__stickyHeader)
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "titleTooltip",
            type = MortgageTooltipInline.type
        )
        .selections(__titleTooltip2)
        .build()
    )

    /**
     * The two branches under personalizedPaymentData. Both are nullable, so a response may fill
     * hub and leave spoke null, or the reverse, and each branch is read on its own.
     */
    private val __personalizedPaymentData = listOf(
        CompiledField.Builder(
            name = "hub",
            type = MortgageHub.type
        )
        .selections(__hub)
        .build(),
        CompiledField.Builder(
            name = "spoke",
            type = MortgageSpoke.type
        )
        .selections(__spoke)
        .build()
    )

    /**
     * The only public member: one field, personalizedPaymentData, whose subtree is every list
     * above. The first access runs all the initializers of the object in declaration order, and
     * later reads return the same list instance.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalizedPaymentData",
            type = MortgagePersonalizedPaymentData.type
        )
        .selections(__personalizedPaymentData)
        .build()
    )
}
