/*
 * Gives MediaPresenter implementations shared defaults: an id taken from the presenter's type
 * name, empty bind and attach hooks, zero parcel content flags and no deletion. Subclasses such as
 * FloorplanPresenter supply getType() and override only what they need.
 */
package com.galvedex.android.re.ui.propertydetails

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase
import com.galvedex.android.ui.base.mappable.MappableItemID

@StabilityInferred(parameters = 1)
abstract class BaseMediaPresenter() : MediaPresenter {
    /**
     * For a presenter whose type is FLOORPLAN this returns "FLOORPLAN", so any two presenters of
     * the same type report the same id.
     */
    override fun getId(): String = type.name

    override fun bindViewHolder(
        viewHolder: MediaStreamViewHolderBase,
        mediaPresenterContainer: MediaPresenterContainer,
        mappableItemID: MappableItemID
    ) {}

    override fun onViewAttachedToWindow(viewHolder: MediaStreamViewHolderBase) {}

    override fun describeContents(): Int = 0

    override fun canBeDeleted(): Boolean = false
}
