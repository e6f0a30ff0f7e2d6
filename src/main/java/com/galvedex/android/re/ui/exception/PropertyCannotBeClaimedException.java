/*
 * Checked exception for a property that cannot be claimed; the ID is kept for getMappableItemId
 * and is also placed in the message.
 */
package com.galvedex.android.re.ui.exception;

import com.galvedex.android.maps.mapitem.MappableItemID;

public class PropertyCannotBeClaimedException extends Exception {
    private MappableItemID mMappableItemId;

    public PropertyCannotBeClaimedException (MappableItemID propertyToClaim) {
        super(" Property with id: " + propertyToClaim + " cannot be claimed.");

        mMappableItemId = propertyToClaim;
    }

    public MappableItemID getMappableItemId () {
        return mMappableItemId;
    }
}
