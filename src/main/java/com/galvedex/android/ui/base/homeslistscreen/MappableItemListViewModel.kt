/*
 * Turns events from item info views into one-shot list events that the screen observes through
 * mappableItemListEventLiveData. Only a claim button click produces an event, carrying the clicked
 * item; every other event is ignored.
 */
package com.galvedex.android.ui.base.homeslistscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewEventListener
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewEventListener.HomeInfoViewEvent

class MappableItemListViewModel : ViewModel(), HomeInfoViewEventListener {
    private val _mappableItemListEventLiveData = SingleLiveEvent<MappableItemListEvent>()
    val mappableItemListEventLiveData: LiveData<MappableItemListEvent> = _mappableItemListEventLiveData

    override fun onHomeInfoViewEvent(event: HomeInfoViewEvent) {
        when (event) {
            is HomeInfoViewEvent.ClaimButtonClick -> {
                // postValue hands the value to the main thread, so this can run on any thread. If
                // several posts happen before delivery, only the last is kept.
                _mappableItemListEventLiveData.postValue(MappableItemListEvent.ClaimHome(event.mappableItem))
            }
            else -> {
                // base implementation of this ViewModel does not handle other events
            }
        }
    }

    /**
     * Being sealed lets a when over these events be exhaustive; ClaimHome is the only case.
     */
    sealed class MappableItemListEvent {
        class ClaimHome(val mappableItemToClaim: MappableItem) : MappableItemListEvent()
    }
}
