/*
 * Defines a closed set of list item models for a tour-management list, each pairing display data
 * with optional TouringMetadata and exposing a testTag. Four variants take their tag from
 * ManageTourListContentTestTag, while the card variant receives it from its caller. Hand-written
 * equals, hashCode and toString give every variant data-class-like value semantics. The section
 * variant nests a CTA item and a heading item, so its comparisons recurse into theirs.
 */
package com.galvedex.android.touring.managetours.pub.data.models.domain

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.touring.managetours.pub.data.models.TourListCtaButton
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.touring.managetours.pub.data.models.TourListTag

sealed interface TourListItem {

    /**
     * Identifier each item exposes for UI tests; it is fixed per variant except on the card item,
     * where the constructor supplies it.
     */
    val testTag: String

    /**
     * Holds a required photo and optional metadata; equality compares only these two, since
     * testTag is the same constant for every instance.
     */
    class TourListHeroImageModuleItem(
        val photo: TourListPhoto,
        val metadata: TouringMetadata?,
    ) : TourListItem {

        override val testTag: String = ManageTourListContentTestTag.HERO_IMAGE.tag

        override fun equals(
            other: Any?,
        ): Boolean {
            // Identity shortcut; the `is` check below also rejects null, so a null argument
            // returns false.
            if (this === other) return true
            if (other !is TourListHeroImageModuleItem) return false

            if (photo != other.photo) return false
            if (metadata != other.metadata) return false

            return true
        }

        override fun hashCode(): Int {
            var result = photo.hashCode()
            // Uses the usual 31-multiplier combination, with null hashing to 0; for example, with
            // metadata null the result is 31 times the photo's hash code.
            result = 31 * result + (metadata?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TourListHeroImageModuleItem(photo=$photo, metadata=$metadata)"
        }
    }


    /**
     * Every display field is nullable, so a card may carry only some of its content, and testTag
     * comes from the constructor rather than the enum.
     */
    class TourListCardModuleItem(
        val action: ZgIlluminateHubNavAction?,
        val heading: ZgIlluminateHubDynamicText?,
        val propertyPhoto: TourListPhoto?,
        val subtitle: ZgIlluminateHubDynamicText?,
        val tag: TourListTag?,
        val title: ZgIlluminateHubDynamicText?,
        val metadata: TouringMetadata?,
        override val testTag: String,
    ) : TourListItem {
        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) return true
            if (other !is TourListCardModuleItem) return false

            if (action != other.action) return false
            if (heading != other.heading) return false
            if (propertyPhoto != other.propertyPhoto) return false
            if (subtitle != other.subtitle) return false
            if (tag != other.tag) return false
            if (title != other.title) return false
            if (metadata != other.metadata) return false
            // testTag takes part in equality here because it can differ per instance, so two cards
            // with identical content but different tags are unequal.
            if (testTag != other.testTag) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in the same order and set that equals checks, which keeps equal
            // cards producing equal hash codes.
            var result = action?.hashCode() ?: 0
            result = 31 * result + (heading?.hashCode() ?: 0)
            result = 31 * result + (propertyPhoto?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (metadata?.hashCode() ?: 0)
            result = 31 * result + testTag.hashCode()
            return result
        }

        override fun toString(): String {
            // Lists all eight fields in declaration order and includes testTag, unlike the other
            // variants' toString output.
            return "TourListCardModuleItem(" +
                "action=$action, " +
                "heading=$heading, " +
                "propertyPhoto=$propertyPhoto, " +
                "subtitle=$subtitle, " +
                "tag=$tag, " +
                "title=$title, " +
                "metadata=$metadata, " +
                "testTag=$testTag" +
                ")"
        }
    }

    /**
     * Heading and subheading are both optional; equality ignores testTag because it is the HEADING
     * constant for all instances.
     */
    class TourListHeadingModuleItem(
        val heading: ZgIlluminateHubDynamicText?,
        val subheading: ZgIlluminateHubDynamicText?,
        val metadata: TouringMetadata?,
    ) : TourListItem {
        override val testTag: String = ManageTourListContentTestTag.HEADING.tag

        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) return true
            if (other !is TourListHeadingModuleItem) return false

            if (heading != other.heading) return false
            if (subheading != other.subheading) return false
            if (metadata != other.metadata) return false

            return true
        }

        override fun hashCode(): Int {
            var result = heading?.hashCode() ?: 0
            result = 31 * result + (subheading?.hashCode() ?: 0)
            result = 31 * result + (metadata?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TourListHeadingModuleItem(heading=$heading, subheading=$subheading, metadata=$metadata)"
        }
    }

    class TourListCtaModuleItem(
        val button: TourListCtaButton,
        val metadata: TouringMetadata?,
    ) : TourListItem {
        override val testTag: String = ManageTourListContentTestTag.CTA.tag

        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) return true
            // Compares exact runtime classes instead of using an `is` check; a null argument also
            // fails here, and once this passes the cast below cannot fail.
            if (javaClass != other?.javaClass) return false

            other as TourListCtaModuleItem

            if (button != other.button) return false
            if (metadata != other.metadata) return false

            return true
        }

        override fun hashCode(): Int {
            var result = button.hashCode()
            result = 31 * result + (metadata?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TourListCtaModuleItem(button=$button, metadata=$metadata)"
        }
    }

    /**
     * Groups an optional CTA item and an optional heading item, so equality and hashing delegate
     * to those nested items' own equals and hashCode.
     */
    class TourListSectionModuleItem(
        val ctaModule: TourListCtaModuleItem?,
        val heading: TourListHeadingModuleItem?,
        private val metadata: TouringMetadata?,
    ) : TourListItem {
        override val testTag: String = ManageTourListContentTestTag.SECTION.tag

        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TourListSectionModuleItem

            if (ctaModule != other.ctaModule) return false
            if (heading != other.heading) return false
            // metadata is private yet still compared, hashed and printed, so it affects equality
            // even though callers cannot read it.
            if (metadata != other.metadata) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ctaModule?.hashCode() ?: 0
            result = 31 * result + (heading?.hashCode() ?: 0)
            result = 31 * result + (metadata?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Nested items print through their own toString, giving nested text such as
            // ctaModule=TourListCtaModuleItem(button=..., metadata=...).
            return "TourListSectionModuleItem(ctaModule=$ctaModule, heading=$heading, metadata=$metadata)"
        }
    }
}
