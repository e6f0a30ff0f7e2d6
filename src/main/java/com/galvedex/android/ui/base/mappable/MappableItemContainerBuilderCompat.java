package com.galvedex.android.ui.base.mappable;

/**
 * {@link MappableItemContainerBuilder} with its type parameter fixed, for callers (Kotlin) that
 * cannot name the self-referencing type.
 */
public class MappableItemContainerBuilderCompat
        extends MappableItemContainerBuilder<MappableItemContainerBuilderCompat> {
}
