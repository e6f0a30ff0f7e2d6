/*
 * Classifies a property card as a home, building or unsupported.
 */
package com.galvedex.android.propertycard

enum class PropertyCardPropertyType {
    HOME,
    BUILDING,
    UNSUPPORTED
}
