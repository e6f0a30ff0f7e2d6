/*
 * Describes the modules of a tour list and turns each one into display items through
 * toTourListItems, the one method the sealed interface requires. The CTA, heading and hero image
 * modules each yield a single item built by their own toTourListItem. A section module yields its
 * section item followed by one item per card. It embeds its optional CTA and heading inside the
 * section item by calling their toTourListItem, so those two never appear as separate entries.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

sealed interface TourListModule {
    data class TourListCtaModule(
        private val button: TourListCtaButton,
        val metadata: TouringMetadata?
    ) : TourListModule {

        override fun toTourListItems(): List<TourListItem> = listOf(toTourListItem())

        fun toTourListItem() = TourListItem.TourListCtaModuleItem(
            button = button,
            metadata = metadata
        )

    }

    data class TourListSectionModule(
        private val ctaModule: TourListCtaModule?,
        private val heading: TourListHeadingModule?,
        private val cards: List<TourListCard>,
        val metadata: TouringMetadata?
    ) : TourListModule {

        /**
         * The section item always comes first, so an empty cards list still gives a one-item list.
         * Each card's test tag joins the section heading text, or empty_section when the heading
         * or its text is null, with the card's index. For example, heading text Tours and two
         * cards give Tours.card.0 and Tours.card.1.
         */
        override fun toTourListItems(): List<TourListItem> = listOf(toTourListSectionItem()) +
            cards.mapIndexed { index, card ->
                TourListItem.TourListCardModuleItem(
                    action = card.action,
                    heading = card.heading,
                    propertyPhoto = card.propertyPhoto,
                    subtitle = card.subtitle,
                    tag = card.tag,
                    title = card.title,
                    metadata = card.metadata,
                    testTag = "${heading?.heading?.text ?: "empty_section"}.card.$index"
                )
            }

        /**
         * A missing CTA or heading stays null in the section item.
         */
        fun toTourListSectionItem() = TourListItem.TourListSectionModuleItem(
            ctaModule = ctaModule?.toTourListItem(),
            heading = heading?.toTourListItem(),
            metadata = metadata
        )

    }

    data class TourListHeadingModule(
        val heading: ZgIlluminateHubDynamicText?,
        private val subheading: ZgIlluminateHubDynamicText?,
        val metadata: TouringMetadata?
    ) : TourListModule {

        override fun toTourListItems(): List<TourListItem> = listOf(toTourListItem())

        fun toTourListItem() = TourListItem.TourListHeadingModuleItem(
            heading = heading,
            subheading = subheading,
            metadata = metadata
        )

    }

    data class TourListHeroImageModule(
        private val photo: TourListPhoto,
        val metadata: TouringMetadata?
    ) : TourListModule {

        override fun toTourListItems(): List<TourListItem> = listOf(toTourListItem())

        fun toTourListItem() = TourListItem.TourListHeroImageModuleItem(
            photo = photo,
            metadata = metadata
        )

    }

    fun toTourListItems(): List<TourListItem>
}
