package com.galvedex.android.home.search.filter.common.event

/** A change the person made to one filter of the filter form. */
interface HomesFilterUpdate {

    /** A filter that is on or off. */
    interface HomesFilterToggleUpdate : HomesFilterUpdate {
        val isSelected: Boolean

        /** The saved search's email notifications. */
        data class EmailNotification(override val isSelected: Boolean) : HomesFilterToggleUpdate
    }

    /** A range picked on a slider. */
    interface HomesFilterSliderUpdate : HomesFilterUpdate {

        /** The price range (0 is no limit). */
        data class PriceSlider(val minPrice: Int, val maxPrice: Int) : HomesFilterSliderUpdate
    }

    /** A bound picked from a list of values, by position. */
    interface HomesFilterRangeUpdate : HomesFilterUpdate {
        val index: Int
        val isMin: Boolean

        /** The bedrooms range. */
        data class Bedrooms(override val index: Int, override val isMin: Boolean) : HomesFilterRangeUpdate
    }
}
