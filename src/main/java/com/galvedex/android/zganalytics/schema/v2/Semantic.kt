package com.galvedex.android.zganalytics.schema.v2

/**
 * Semantic block of a clickstream event: the semantic event name and its topic tags.
 */
data class Semantic(
    val semanticEventNm: String? = null,
    val topicTagTxt: List<String>? = null
) {
    class Builder {
        private var semanticEventNm: String? = null
        private var topicTagTxt: List<String>? = null

        fun semanticEventNm(semanticEventNm: String?): Builder = apply { this.semanticEventNm = semanticEventNm }

        fun topicTagTxt(topicTagTxt: List<String>?): Builder = apply { this.topicTagTxt = topicTagTxt }

        fun build(): Semantic = Semantic(
            semanticEventNm = semanticEventNm,
            topicTagTxt = topicTagTxt
        )
    }
}
