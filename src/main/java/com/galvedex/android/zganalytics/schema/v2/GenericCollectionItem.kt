package com.galvedex.android.zganalytics.schema.v2

/**
 * Generic collection block of a clickstream event: the collection's type and title, its own data
 * and one map of values per item.
 */
data class GenericCollectionItem(
    val collectionTypeTxt: String?,
    val collectionTitleTxt: String?,
    val collectionData: Map<String, String>?,
    val collectionItems: List<Map<String, String>>?,
) {
    class Builder {
        private var collectionTypeTxt: String? = null
        private var collectionTitleTxt: String? = null
        private var collectionData: Map<String, String>? = null
        private var collectionItems: List<Map<String, String>>? = null

        fun collectionTypeTxt(value: String?) = apply { collectionTypeTxt = value }
        fun collectionTitleTxt(value: String?) = apply { collectionTitleTxt = value }
        fun collectionData(value: Map<String, String>?) = apply { collectionData = value }
        fun collectionItems(value: List<Map<String, String>>?) = apply { collectionItems = value }
        fun build() = GenericCollectionItem(collectionTypeTxt, collectionTitleTxt, collectionData, collectionItems)
    }
}
