/*
 * Collection kinds, each paired with its typeName string label.
 */
package com.galvedex.android.updatestab

enum class UpdatesTabCollectionType(val typeName: String) {
    SAVED_SEARCH("SavedSearchCollection"),
    HOME_REC("HomeRecCollection")
}
