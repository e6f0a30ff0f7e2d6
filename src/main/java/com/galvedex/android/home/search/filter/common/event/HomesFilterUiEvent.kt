package com.galvedex.android.home.search.filter.common.event

/** Something the person did on the filter form that the form's owner acts on. */
abstract class HomesFilterUiEvent {

    /** The person changed a filter. */
    data class OnFilterUpdated(val update: HomesFilterUpdate) : HomesFilterUiEvent()
}
