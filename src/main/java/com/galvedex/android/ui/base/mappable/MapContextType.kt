package com.galvedex.android.ui.base.mappable

/**
 * Objects on the map can be displayed differently in different contexts.
 * For example, PropertyData does not have a price to display for an agent viewing another agent's
 * location on the map.
 */
enum class MapContextType {
    /** The default context when placing search results on the map */
    SEARCH,

    /** Like SEARCH, but used for property maps (when you click into an individual property). */
    MAP,

    /** when lot-lines are visual in satellite mode */
    LOT_LINE,

    /** Satellite mode, as opposed to lot-line  */
    SATELLITE,

    /** when in HDP context */
    HDP,

    /** the nearby amenities map */
    AMENITY
}
