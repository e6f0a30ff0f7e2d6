/*
 * Lets a home info view report user actions to a listener; the only event is a claim-button tap
 * carrying its item.
 */
package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.ui.base.mappable.MappableItem

interface HomeInfoViewEventListener {

    sealed class HomeInfoViewEvent {
        class ClaimButtonClick(val mappableItem: MappableItem) : HomeInfoViewEvent()
    }

    fun onHomeInfoViewEvent(event: HomeInfoViewEvent)
}
