/*
 * Exception for a property that cannot be claimed, naming its mappable item ID.
 */
package com.galvedex.android.ui.base.exception

import com.galvedex.android.ui.base.mappable.MappableItemID

data class PropertyCannotBeClaimedException(val mappableItemId: MappableItemID) :
    Exception(" Property with id: $mappableItemId cannot be claimed.")
