/*
 * Checked exception for a property that is already claimed; it keeps the property's ID for
 * getMappableItemId and puts it in the message.
 */
package com.galvedex.android.re.ui.exception;

import com.galvedex.android.maps.mapitem.MappableItemID;

public class PropertyAlreadyClaimedException extends Exception {
    private MappableItemID mPropertyToBeClaimed;

    public PropertyAlreadyClaimedException (MappableItemID propertyToClaim) {
        super("Mappable item: " + propertyToClaim + " is already claimed");
        mPropertyToBeClaimed = propertyToClaim;
    }

    public MappableItemID getMappableItemId () {
        return mPropertyToBeClaimed;
    }
}
