/*
 * Exception for a mappable item that is already claimed; its ID goes into the message.
 */
package com.galvedex.android.ui.base.exception

import com.galvedex.android.ui.base.mappable.MappableItemID

data class PropertyAlreadyClaimedException(val mappableItemId: MappableItemID) :
    Exception("Mappable item: $mappableItemId is already claimed")
