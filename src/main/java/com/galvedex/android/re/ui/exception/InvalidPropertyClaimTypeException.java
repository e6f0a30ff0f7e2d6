/*
 * Checked exception for a rejected claim; it keeps the property's ID for callers and puts both the
 * ID and the caller's reason in the message.
 */
package com.galvedex.android.re.ui.exception;

import com.galvedex.android.maps.mapitem.MappableItemID;

public class InvalidPropertyClaimTypeException extends Exception {
    private MappableItemID mMappableItemId;

    public InvalidPropertyClaimTypeException (MappableItemID propertyToClaim, String reason) {
        super(" Property with id: " + propertyToClaim + " " + reason);

        mMappableItemId = propertyToClaim;
    }

    public MappableItemID getMappableItemId () {
        return mMappableItemId;
    }
}
