/*
 * Turns the GraphQL tour list page response into the managetours tour list models. The entry point
 * `convert(TourList?)` reads the page metadata, heading and module list. Each module goes to the
 * converter for whichever fragment it carries: CTA, heading, hero image or list section. Sections
 * then go down into cards, tags and photos. Text passes through the `TmpTextModuleFragment`
 * converter, which turns each text attribute into a bold font weight or a link whose action
 * carries the interaction analytics event of the enclosing element. The class has no fields, so
 * the overloads can be called in any order.
 */
package com.galvedex.android.touring.managetours.impl.data.converters

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.FontWeightType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContent
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTextTokenIndices
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.TourListPageQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment
import com.galvedex.android.touring.managetours.pub.data.models.TourListCard
import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListCtaButton
import com.galvedex.android.touring.managetours.pub.data.models.TourListModule
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhotoFormat
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.touring.managetours.pub.data.models.TourListTag
import com.galvedex.android.touring.managetours.pub.data.models.TourListTagAppearance
import com.galvedex.android.touring.managetours.pub.data.models.TourListTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@StabilityInferred(parameters = 1)
class ManageTourListConverter {
    /**
     * Returns null only when the input is null; otherwise it always builds a container. The page
     * metadata is converted first so that its interaction event can be attached to links in the
     * page heading. A missing modules list becomes an empty list, so `modules` is never null.
     */
    fun convert(tourListFragment: TourListPageQuery.TourList?): TourListContainer? {
        return tourListFragment?.let {
            val metadata = it.tourListFragment.metadata
            // Page-level metadata is read from `tourViewMetadataEventsFragment`, while every
            // module, card and tag below reads `tourViewModuleMetadataEventsFragment`.
            val moduleMetadata = metadata?.tourViewMetadataEventsFragment?.let { cacheKey ->
                convert(
                    cacheKey
                )
            }
            TourListContainer(
                heading = it.tourListFragment.heading?.tmpTextModuleFragment?.let { fragment ->
                    convert(
                        fragment,
                        moduleMetadata?.events?.interactionEvent
                    )
                },
                metadata = moduleMetadata,
                modules = it.tourListFragment.modules?.let { modules ->
                    convert(modules)
                } ?: listOf()
            )
        }
    }

    /**
     * Overload for callers with no analytics context. Links built from this text get a null
     * analytics event, and a null fragment gives null.
     */
    fun convert(fragment: TmpTextModuleFragment?): ZgIlluminateHubDynamicText? {
        return fragment?.let { convert(it, null) }
    }

    /**
     * Keeps the text unchanged and converts each attribute. `mapNotNull` drops attributes that
     * match no known kind, and a null attribute list gives an empty list, so `attributes` is never
     * null.
     */
    private fun convert(
        fragment: TmpTextModuleFragment,
        interactionEvent: ZgIlluminateAnalyticsModel?
    ) = ZgIlluminateHubDynamicText(
        text = fragment.text,
        attributes = fragment.textAttributes?.mapNotNull {
            convert(
                it,
                interactionEvent
            )
        }.orEmpty()
    )

    /**
     * Tries the attribute's typed variants in a fixed order: font weight, URL link, email link,
     * phone link, tooltip. The first one that yields a value is returned. The result is null when
     * no variant is set, or when the only variant is a font weight other than bold.
     */
    private fun convert(
        fragment: TmpTextModuleFragment.TextAttribute,
        interactionEvent: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubDynamicTextAttribute? {
        var attribute: ZgIlluminateHubDynamicTextAttribute? = fragment.onTourViewModuleTextFontWeightAttribute?.let {
            val attributeIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = it.tokenStartIndex,
                endIndex = it.tokenEndIndex
            )

            // Only bold has a mapping. Any other weight gives null, and the link checks below
            // still run on the same attribute.
            when (it.fontWeight) {
                TourViewModuleTextFontWeightAttributeValue.bold -> {
                    ZgIlluminateHubDynamicTextAttribute.FontWeight(
                        indices = attributeIndices,
                        fontWeightType = FontWeightType.BOLD
                    )
                }

                else -> null
            }
        }

        // Returning early keeps a bold attribute from being overwritten by a link variant on the
        // same fragment.
        if (attribute != null) {
            return attribute
        }

        // A URL link opens `it.url` and carries the caller's interaction event. The token indices
        // are copied as they are, with no range check against the text length.
        attribute = fragment.onTourViewModuleTextLinkAttribute?.let {
            ZgIlluminateHubDynamicTextAttribute.Link(
                indices = ZgIlluminateHubTextTokenIndices(
                    startIndex = it.tokenStartIndex,
                    endIndex = it.tokenEndIndex
                ),
                false,
                action = ZgIlluminateHubNavAction.Url(
                    false,
                    null,
                    false,
                    url = it.url,
                    analyticsEvent = interactionEvent,
                )
            )
        }

        // Each later variant is tried only while no earlier one matched, so the order of these
        // blocks sets the priority.
        if (attribute == null) {
            // Email links become `Contact` actions. The fragment's uri is passed unchanged, so its
            // scheme comes from the response.
            attribute = fragment.onTourViewModuleTextEmailLinkAttribute?.let {
                ZgIlluminateHubDynamicTextAttribute.Link(
                    indices = ZgIlluminateHubTextTokenIndices(
                        startIndex = it.tokenStartIndex,
                        endIndex = it.tokenEndIndex
                    ),
                    false,
                    action = ZgIlluminateHubNavAction.Contact(
                        false,
                        null,
                        contactUri = it.uri,
                        analyticsEvent = interactionEvent,
                    )
                )
            }
        }

        if (attribute == null) {
            // Phone links build the same `Contact` action as email links and differ only in the
            // fragment they read.
            attribute = fragment.onTourViewModuleTextPhoneLinkAttribute?.let {
                ZgIlluminateHubDynamicTextAttribute.Link(
                    indices = ZgIlluminateHubTextTokenIndices(
                        startIndex = it.tokenStartIndex,
                        endIndex = it.tokenEndIndex
                    ),
                    false,
                    action = ZgIlluminateHubNavAction.Contact(
                        false,
                        null,
                        contactUri = it.uri,
                        analyticsEvent = interactionEvent,
                    )
                )
            }
        }

        if (attribute == null) {
            // A tooltip becomes a link that opens a modal. The modal body is the tooltip text with
            // no attributes, the accessibility label is empty, and the primary and secondary
            // actions close and dismiss the bottom sheet.
            attribute = fragment.onTourViewModuleTextTooltipAttribute?.let {
                ZgIlluminateHubDynamicTextAttribute.Link(
                    indices = ZgIlluminateHubTextTokenIndices(
                        startIndex = it.tokenStartIndex,
                        endIndex = it.tokenEndIndex
                    ),
                    false,
                    action = ZgIlluminateHubNavAction.Modal(
                        false,
                        null,
                        content = ZgIlluminateHubModalContent(
                            a11yLabel = "",
                            body = ZgIlluminateHubModalContentBody.Text(
                                ZgIlluminateHubDynamicText(
                                    text = it.tooltipText,
                                    attributes = listOf()
                                )
                            ),
                            action = ZgIlluminateHubNavAction.CloseBottomSheet(),
                            secondaryAction = ZgIlluminateHubNavAction.DismissBottomSheet(),
                        ),
                        analyticsEvent = interactionEvent,
                    )
                )
            }
        }

        return attribute
    }

    /**
     * Dispatches on the first non-null fragment, in the order CTA, heading, hero image, list
     * section. For example, a module that carries both a CTA and a heading fragment yields only a
     * CTA module. A module with none of these is dropped, and so is a CTA whose converter returns
     * null.
     */
    private fun convert(fragment: List<TourListFragment.Module>): List<TourListModule> {
        return fragment.mapNotNull {
            if (it.tourViewCTAFragment != null) {
                it.tourViewCTAFragment?.let { ctaFragment ->
                    convert(ctaFragment)
                }
            } else if (it.tourViewHeadingModuleFragment != null) {
                it.tourViewHeadingModuleFragment?.let { headingFragment ->
                    convert(headingFragment)
                }
            } else if (it.tourViewHeroImageFragment != null) {
                it.tourViewHeroImageFragment?.let { heroImageFragment ->
                    convert(heroImageFragment)
                }
            } else if (it.tourViewListSectionFragment != null) {
                it.tourViewListSectionFragment?.let { sectionFragment ->
                    convert(sectionFragment)
                }
            } else {
                null
            }
        }
    }

    /**
     * Only home-search buttons are supported. Any other CTA button kind returns null, so the
     * enclosing module or section CTA is left out.
     */
    private fun convert(fragment: TourViewCTAFragment): TourListModule.TourListCtaModule? {
        val homeSearchButton = fragment.ctaButton.onTourViewCTAButton.onTourViewHomeSearchButton
            ?: return null

        val moduleMetadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        val buttonMetadata = homeSearchButton.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        // Without a usable action the button falls back to a home search.
        val action = homeSearchButton.action?.tourViewActionFragment?.let {
            // A converted action gets the button's own interaction event. The fallback takes the
            // button metadata when present, otherwise the module metadata. If the button metadata
            // exists but has no events, the event is null and the module metadata is not
            // consulted.
            convert(
                it,
                buttonMetadata?.events?.interactionEvent
            )
        } ?: ZgIlluminateHubNavAction.SearchHomes(
            searchQuery = "findAHome",
            analyticsEvent = (buttonMetadata ?: moduleMetadata)?.events?.interactionEvent,
            navDestinationUrl = "zillow://"
        )

        return TourListModule.TourListCtaModule(
            button = TourListCtaButton(
                action = action,
                icon = homeSearchButton.icon?.let { convert(it) },
                label = convert(homeSearchButton.label.tmpTextModuleFragment, null),
                metadata = buttonMetadata,
                style = convert(homeSearchButton.type),
            ),
            metadata = moduleMetadata,
        )
    }

    /**
     * Suppresses the checked-exception lint for the `URLEncoder.encode` call below, whose
     * `UnsupportedEncodingException` is caught locally.
     */
    @SuppressLint("KtCheckedException")
    private fun convert(
        fragment: TourViewActionFragment,
        interactionEvent: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction? {
        // Tries a navigation action, then an SMS action, then an external URL, chained with elvis.
        // A navigation action whose operation has no mapping yields null, which lets the SMS and
        // URL variants be tried.
        return fragment.onTourViewNavigationAction?.let {
            // This `return` exits the whole function, not just the `let`. A navigation action
            // without an appointment hash therefore returns null at once, without trying the SMS
            // or URL variants.
            val appointmentHash = it.appointmentHash
                ?: return null
            when (it.operation) {
                TourViewNavigationActionOperation.CANCEL_TOUR -> ZgIlluminateHubNavAction.TourManagementCancelTour(
                    false,
                    null,
                    appointmentHash = appointmentHash,
                    analyticsEvent = interactionEvent,
                )

                TourViewNavigationActionOperation.RESCHEDULE_TOUR -> ZgIlluminateHubNavAction.TourManagementRescheduleTour(
                    false,
                    null,
                    appointmentHash = appointmentHash,
                    analyticsEvent = interactionEvent,
                )

                // Viewing tour details is the only operation given a navigation destination URL,
                // and that URL is a fixed deep link.
                TourViewNavigationActionOperation.VIEW_TOUR_DETAILS -> ZgIlluminateHubNavAction.TourManagementPage(
                    false,
                    null,
                    appointmentHash = appointmentHash,
                    analyticsEvent = interactionEvent,
                    navDestinationUrl = "zillow://tour-list-page"
                )

                // The form-based cancel carries only the appointment hash and no analytics event,
                // unlike the other three operations.
                TourViewNavigationActionOperation.CANCEL_TOUR_WITH_FORM -> ZgIlluminateHubNavAction.TourManagementCancelTourForm(
                    appointmentHash = appointmentHash,
                )

                else -> null
            }
        }
            ?: fragment.onTourViewTriggerSMSAction?.let {
                // The message body is URL-encoded as UTF-8. If the encoding fails, the query part
                // is left out and only the recipient remains. For example, the body "Hi there"
                // gives `smsto:` plus the number plus `?body=Hi+there`, because URLEncoder encodes
                // spaces as plus signs. The phone number is appended unencoded.
                val queryParams = try {
                    "?body=" + URLEncoder.encode(it.messageBody, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    ""
                }
                ZgIlluminateHubNavAction.Contact(
                    false,
                    null,
                    contactUri = "smsto:" + it.recipientPhoneNumber + queryParams,
                    analyticsEvent = interactionEvent,
                )
            }
            ?: fragment.onTourViewExternalNavigationAction?.url?.let {
                ZgIlluminateHubNavAction.Url(
                    false,
                    null,
                    false,
                    url = it,
                    analyticsEvent = interactionEvent,
                )
            }
    }

    /**
     * `UNKNOWN__` maps to null, so the button is shown without an icon. Each other listed value
     * maps to a single hub icon type.
     */
    private fun convert(icon: TourViewIcon) = when (icon) {
        TourViewIcon.UNKNOWN__ -> null
        TourViewIcon.IconArrowLeftOutline -> ZgIlluminateHubIconType.ARROW_LEFT_OUTLINE
        TourViewIcon.IconArrowRightOutline -> ZgIlluminateHubIconType.ARROW_RIGHT_OUTLINE
        TourViewIcon.IconMessageOutline -> ZgIlluminateHubIconType.ICON_MESSAGE_OUTLINE
        TourViewIcon.IconCheckmarkCircleOutline -> ZgIlluminateHubIconType.CHECKMARK_CIRCLE_OUTLINE
        TourViewIcon.DetailedIconHandshake -> ZgIlluminateHubIconType.DETAILED_HANDSHAKE
    }

    /**
     * A null type and the `UNKNOWN__` type both fall back to PRIMARY, so a style is always
     * returned.
     */
    private fun convert(buttonType: TourViewModuleButtonType?): ZgIlluminateButtonStyle {
        return buttonType?.let {
            when (it) {
                TourViewModuleButtonType.UNKNOWN__ -> ZgIlluminateButtonStyle.PRIMARY
                TourViewModuleButtonType.primary -> ZgIlluminateButtonStyle.PRIMARY
                TourViewModuleButtonType.secondary -> ZgIlluminateButtonStyle.SECONDARY
                TourViewModuleButtonType.tertiary -> ZgIlluminateButtonStyle.TERTIARY
                TourViewModuleButtonType.caution -> ZgIlluminateButtonStyle.CAUTION
            }
        }
            ?: ZgIlluminateButtonStyle.PRIMARY
    }

    /**
     * The heading is kept as plain text with no attributes. The subheading keeps its attributes,
     * and its links carry the heading module's interaction event.
     */
    private fun convert(fragment: TourViewHeadingModuleFragment): TourListModule.TourListHeadingModule {
        val metadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        return TourListModule.TourListHeadingModule(
            heading = fragment.heading?.let {
                ZgIlluminateHubDynamicText(
                    text = it.text,
                    attributes = listOf()
                )
            },
            subheading = fragment.subheading?.tmpTextModuleFragment?.let {
                convert(
                    it,
                    metadata?.events?.interactionEvent
                )
            },
            metadata = metadata,
        )
    }

    /**
     * The photo is read without a null check, so a hero image module always has a photo.
     */
    private fun convert(fragment: TourViewHeroImageFragment): TourListModule.TourListHeroImageModule {
        val moduleMetadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        return TourListModule.TourListHeroImageModule(
            photo = convert(fragment.photo.tourViewModulePhotoFragment),
            metadata = moduleMetadata,
        )
    }

    /**
     * Every format is kept, in the order it arrives, together with the photo label.
     */
    private fun convert(fragment: TourViewModulePhotoFragment): TourListPhoto {
        return TourListPhoto(
            formats = fragment.formats.map {
                convert(it.tourViewModulePhotoFormatFragment)
            },
            label = fragment.label,
        )
    }

    private fun convert(fragment: TourViewModulePhotoFormatFragment): TourListPhotoFormat {
        return TourListPhotoFormat(
            type = convert(fragment.type),
            url = fragment.url,
        )
    }

    /**
     * Only SVG maps to SVG. Every other format type, including unknown values, becomes PNG.
     */
    private fun convert(fragment: TourViewModulePhotoFormatType): TourListPhotoFormatType {
        return when (fragment) {
            TourViewModulePhotoFormatType.SVG -> TourListPhotoFormatType.SVG
            else -> TourListPhotoFormatType.PNG
        }
    }

    /**
     * The nested CTA and heading reuse the same converters as top-level modules. A nested CTA that
     * is not a home-search button leaves `ctaModule` null. A missing card list gives an empty
     * list.
     */
    private fun convert(fragment: TourViewListSectionFragment): TourListModule.TourListSectionModule {
        val moduleMetadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        return TourListModule.TourListSectionModule(
            ctaModule = fragment.callToAction?.tourViewCTAFragment?.let {
                convert(it)
            },
            heading = fragment.heading?.tourViewHeadingModuleFragment?.let {
                convert(it)
            },
            metadata = moduleMetadata,
            cards = fragment.tourCards?.map {
                convert(it.tourViewTourListCardFragment)
            } ?: listOf()
        )
    }

    /**
     * The card action gets the card's interaction event. The heading, subtitle and title go
     * through the public text overload, so links inside them get a null analytics event.
     */
    private fun convert(fragment: TourViewTourListCardFragment): TourListCard {
        val cardMetadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        return TourListCard(
            action = fragment.action?.tourViewActionFragment?.let {
                convert(
                    it,
                    cardMetadata?.events?.interactionEvent
                )
            },
            heading = fragment.heading?.tmpTextModuleFragment?.let {
                convert(it)
            },
            metadata = cardMetadata,
            propertyPhoto = fragment.propertyPhoto?.tourViewModulePhotoFragment?.let {
                convert(it)
            },
            subtitle = fragment.subtitle?.tmpTextModuleFragment?.let {
                convert(it)
            },
            tag = fragment.tag?.tourViewModuleTagFragment?.let {
                convert(it)
            },
            title = fragment.title?.tmpTextModuleFragment?.let {
                convert(it)
            },
        )
    }

    /**
     * Appearance and size are passed to `safeValueOf` as raw strings, and a missing value is
     * passed as null. Links in the tag content carry the tag's own interaction event.
     */
    private fun convert(fragment: TourViewModuleTagFragment): TourListTag {
        val tagMetadata = fragment.metadata?.tourViewModuleMetadataEventsFragment?.let {
            convert(it)
        }
        return TourListTag(
            appearance = TourListTagAppearance.safeValueOf(fragment.appearance?.rawValue),
            content = fragment.content?.tmpTextModuleFragment?.let {
                convert(
                    it,
                    tagMetadata?.events?.interactionEvent
                )
            },
            metadata = tagMetadata,
            size = TourListTagSize.safeValueOf(fragment.size?.rawValue),
        )
    }
}
