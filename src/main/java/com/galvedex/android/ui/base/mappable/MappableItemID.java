package com.galvedex.android.ui.base.mappable;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * The id of a {@link MappableItem}. Ids are passed in intents and bundles (as Parcelable) and kept
 * in serialized saved state, so every subclass implements both forms and defines equals/hashCode
 * over the fields that identify its item.
 */
public abstract class MappableItemID implements Parcelable, Serializable {
}
