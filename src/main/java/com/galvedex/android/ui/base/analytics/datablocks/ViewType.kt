/*
 * Enumerates the map and list view types, each with a lowercase text label.
 */
package com.galvedex.android.ui.base.analytics.datablocks

enum class ViewType(val text: String) {
    MAP("map"),
    LIST("list");
}
