package com.galvedex.android.propertycard

/**
 * Holds a collection of similar homes
 *
 * @param title define the title text in the collection
 */
public data class SimilarHomesCollectionState constructor(
    private val collectionId: String,
    public val title: String,
    public val propertyCards: List<CollectionCardState>
)
