/*
 * Tells whether a saved search belongs to the rent or sale list.
 */
package com.galvedex.android.notificationcenter.impl.search.data

enum class NCSavedSearchStatusType {
    ForRent, ForSale
}
