/*
 * Converts the buying-power GraphQL query types into the app's hub button, price and navigation
 * models. A button takes its text, style and icon from its standard button fragment and then
 * converts its nav action. URL actions pass through an intermediate BuyingPowerUrlExperience
 * before becoming a hub URL experience. Price types copy their value-label fragment fields and map
 * any tooltip. Enum fields are matched by their raw string names, and unrecognised nav or URL
 * shapes throw instead of falling back to a default.
 */
package com.galvedex.android.finance.module.buyingpower

import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.finance.module.buyingpower.data.BuyingPowerUrlExperience
import com.galvedex.android.finance.module.buyingpower.data.NavInAppBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavSystemBrowserExperience
import com.galvedex.android.finance.module.buyingpower.data.NavWebViewExperience
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment

object HomeLoansBuyingPowerConverters {
    /**
     * The icon position is always LEADING. This overload and the CtaButton1 overload do the same
     * mapping for two distinct query types that share the standard button fragment.
     */
    fun convert(
        fragment: HomeLoansBuyingPowerModuleQuery.CtaButton
    ): ZgIlluminateHubModuleButton.Standard {
        return ZgIlluminateHubModuleButton.Standard(
            text = fragment.standardButtonFragment.text,
            style = ZgIlluminateButtonStyle.valueOf(fragment.standardButtonFragment.buttonType.rawValue),
            icon = fragment.standardButtonFragment.buttonIcon?.rawValue?.let {
                // A null buttonIcon leaves the button without an icon, but a non-null value must
                // name an existing ZgIlluminateHubIconType constant or valueOf throws.
                ZgIlluminateHubIconType.valueOf(it)
            },
            iconPosition = ButtonIconLocation.LEADING,
            action = fragment.standardButtonFragment.navAction.convert()
        )
    }

    fun convert(
        fragment: HomeLoansBuyingPowerModuleQuery.CtaButton1
    ): ZgIlluminateHubModuleButton.Standard {
        return ZgIlluminateHubModuleButton.Standard(
            text = fragment.standardButtonFragment.text,
            style = ZgIlluminateButtonStyle.valueOf(fragment.standardButtonFragment.buttonType.rawValue),
            icon = fragment.standardButtonFragment.buttonIcon?.rawValue?.let {
                ZgIlluminateHubIconType.valueOf(it)
            },
            iconPosition = ButtonIconLocation.LEADING,
            action = fragment.standardButtonFragment.navAction.convert()
        )
    }

    fun convert(
        price: HomeLoansBuyingPowerModuleQuery.Price
    ): Price {
        // The arguments are positional, in the order compact value, full value, label, tooltip;
        // they must stay in step with Price's constructor.
        return Price(
            price.buyingPowerValueLabelFragment.compactValue,
            price.buyingPowerValueLabelFragment.fullValue,
            price.buyingPowerValueLabelFragment.label,
            price.buyingPowerValueLabelFragment.tooltip?.let { convert(it) }
        )
    }

    /**
     * MaxPrice gets the same four-field mapping into Price as the Price overload.
     */
    fun convert(
        maxPrice: HomeLoansBuyingPowerModuleQuery.MaxPrice
    ): Price {
        return Price(
            maxPrice.buyingPowerValueLabelFragment.compactValue,
            maxPrice.buyingPowerValueLabelFragment.fullValue,
            maxPrice.buyingPowerValueLabelFragment.label,
            maxPrice.buyingPowerValueLabelFragment.tooltip?.let { convert(it) }
        )
    }

    fun convert(
        priceDetail: HomeLoansBuyingPowerModuleQuery.PriceDetail
    ): PriceDetail {
        // Uses the same field order as the Price overloads, but builds a PriceDetail instead.
        return PriceDetail(
            priceDetail.buyingPowerValueLabelFragment.compactValue,
            priceDetail.buyingPowerValueLabelFragment.fullValue,
            priceDetail.buyingPowerValueLabelFragment.label,
            priceDetail.buyingPowerValueLabelFragment.tooltip?.let { convert(it) }
        )
    }

    /**
     * Each experience is built only when its union branch is present. For web view and in-app
     * browser, a null ctaUrl also drops that experience. The system browser experience keeps
     * whatever ctaUrl and authAssuranceLevel the fragment holds. More than one experience can be
     * set at once; BuyingPowerUrlExperience.convert picks among them.
     */
    private fun convert(
        fragment: NavActionFragment.UrlExperience
    ): BuyingPowerUrlExperience {
        return BuyingPowerUrlExperience(
            typename = fragment.__typename,
            navWebViewExperience = fragment.onZHLUrlNavWebViewExperience?.ctaUrl?.let {
                NavWebViewExperience(
                    ctaUrl = it
                )
            },
            navInAppBrowserExperience = fragment.onZHLUrlNavInAppBrowserExperience?.ctaUrl?.let {
                NavInAppBrowserExperience(
                    ctaUrl = it
                )
            },
            navSystemBrowserExperience = fragment.onZHLUrlNavSystemBrowserExperience?.let {
                NavSystemBrowserExperience(
                    ctaUrl = it.ctaUrl,
                    authAssuranceLevel = it.authAssuranceLevel
                )
            }
        )
    }

    /**
     * Branches are tested in a fixed order (URL, buying-power detail, input collection), and the
     * first non-null one wins. A fragment matching none of them throws IllegalStateException. A
     * missing analytics tag falls back to an empty string.
     */
    fun StandardButtonFragment.NavAction.convert(): ZgIlluminateHubNavAction {
        return when {
            navActionFragment.onZHLUrlNavAction != null -> {
                ZgIlluminateHubNavAction.ZHLUrlNavAction(
                    analyticsTag = navActionFragment.analyticsTag ?: "",
                    urlNavExperience = convert(navActionFragment.onZHLUrlNavAction!!.urlExperience).convert()
                )
            }
            navActionFragment.onZHLBuyingPowerDetailNavAction != null -> {
                ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction(
                    analyticsTag = navActionFragment.onZHLBuyingPowerDetailNavAction!!.analyticsTag ?: "",
                )
            }
            navActionFragment.onZHLBuyingPowerInputCollectionNavAction != null -> {
                ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction(
                    analyticsTag = navActionFragment.onZHLBuyingPowerInputCollectionNavAction!!.analyticsTag ?: "",
                )
            }
            else -> error("Unknown NavAction")
        }
    }

    /**
     * The priority order is in-app browser, then system browser, then web view. For example, if
     * both web view and in-app browser are set, the result is the in-app browser experience with
     * isSecondaryAction true. Only the web view case sets isSecondaryAction false, and having none
     * set throws.
     */
    fun BuyingPowerUrlExperience.convert(): ZgIlluminateHubUrlNavExperience {
        return when {
            navInAppBrowserExperience != null -> {
                ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience(
                    ctaUrl = navInAppBrowserExperience.ctaUrl,
                    isSecondaryAction = true
                )
            }

            navSystemBrowserExperience != null -> {
                ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience(
                    ctaUrl = navSystemBrowserExperience.ctaUrl,
                    isSecondaryAction = true
                )
            }

            navWebViewExperience != null -> {
                ZgIlluminateHubUrlNavExperience.HubUrlNavWebViewExperience(
                    ctaUrl = navWebViewExperience.ctaUrl,
                    isSecondaryAction = false
                )
            }

            else -> {
                error("Unknown UrlExperience")
            }
        }
    }

    /**
     * Copies the tooltip fragment's title, heading and body as they are.
     */
    private fun convert(tooltip: BuyingPowerValueLabelFragment.Tooltip): Tooltip {
        return Tooltip(
            title = tooltip.buyingPowerTooltipFragment.title,
            heading = tooltip.buyingPowerTooltipFragment.heading,
            body = tooltip.buyingPowerTooltipFragment.body
        )
    }

    /**
     * Names only the detail, input-collection and L1 actions, and L1 maps to "HubL1NavAction". Any
     * other action, including ZHLUrlNavAction, throws IllegalStateException.
     */
    fun ZgIlluminateHubNavAction.convert(): String = when (this) {
        is ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction -> "ZHLBuyingPowerDetailNavAction"
        is ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction -> "ZHLBuyingPowerInputCollectionNavAction"
        is ZgIlluminateHubNavAction.L1NavAction -> "HubL1NavAction"
        else -> error("No ZHL action found.")
    }
}
