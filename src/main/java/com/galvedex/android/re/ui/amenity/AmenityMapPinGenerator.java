package com.galvedex.android.re.ui.amenity;

import java.io.Serializable;

/**
 * Declares no methods; it only requires implementations to be Serializable.
 */
public interface AmenityMapPinGenerator extends Serializable {

}
