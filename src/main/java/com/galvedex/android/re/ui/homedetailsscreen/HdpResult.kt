package com.galvedex.android.re.ui.homedetailsscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * HomeDetailsPageResults contains the data to pass back to the parent screen
 *
 * @property zpid The updated zpid of the home that the user was viewing
 * @property lotId The updated lotId of the home that the user was viewing
 * @property saveStatus The save status of the specified zpid
 * @property isShared Whether the share button was pressed
 * @property showActionButtons Whether action buttons (Save and Share) should be shown
 */
@Parcelize
data class HdpResult constructor(
    val zpid: Int?,
    val lotId: Long?,
    val saveStatus: Boolean?,
    val isShared: Boolean,
    val showActionButtons: Boolean
) : Parcelable
