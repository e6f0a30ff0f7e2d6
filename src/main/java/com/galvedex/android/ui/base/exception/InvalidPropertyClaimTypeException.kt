package com.galvedex.android.ui.base.exception

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * A claim request whose claim type does not allow the operation (for example deleting a claim that
 * was not confirmed); keeps the offending id so handlers can read it back.
 */
class InvalidPropertyClaimTypeException(val mappableItemId: MappableItemID, reason: String) :
    Exception(" Property with id: $mappableItemId $reason")
