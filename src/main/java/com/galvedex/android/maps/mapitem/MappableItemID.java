package com.galvedex.android.maps.mapitem;

import android.os.Parcelable;

import java.io.Serializable;

/*
 * MappableItemID serves as the id of a MappableItem.
 */
abstract public class MappableItemID implements Parcelable, Serializable {
}
