/*
 * Supplies rows of EConsentDocument for the previous-ABAD list; each view holder wraps an inflated
 * abad_history_item view and gets the listener, which receives a tapped document's URL.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.view.ViewGroup

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentRecyclerItemAdapter
import com.galvedex.android.feature.econsent.util.inflate

/**
 * This adapter is meant to provide a list of previous abads
 */
internal class AbadHistoryAdapter(items: List<EConsentDocument>, private val listener: (abadUrl: String) -> Unit) :
    EconsentRecyclerItemAdapter<EConsentDocument, AbadHistoryViewHolder>(items) {

    /**
     * The cast throws ClassCastException if the layout root is not an AbadHistoryItemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AbadHistoryViewHolder(
            parent.inflate(R.layout.abad_history_item, false) as AbadHistoryItemView,
            listener
        )
}
