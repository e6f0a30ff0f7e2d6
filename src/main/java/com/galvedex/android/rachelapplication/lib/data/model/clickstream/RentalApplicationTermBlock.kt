/*
 * Holds, for each term block, a list of displayed button texts and a single interaction button
 * text.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

enum class RentalApplicationTermBlock(
    val displayedButtonText: List<String>,
    val interactionButtonText: String
) {
    APPLICATION_OVERVIEW_SUBMIT(
        listOf("Submit Application"), "Submit Application"
    )
}
