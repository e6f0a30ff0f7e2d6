package com.galvedex.android.zganalytics.schema.v2

/**
 * Saved home block of a clickstream event: the saved homes view the event happened in (map or
 * list), how many homes the user has saved and the zpids of the saved homes the event is about.
 */
data class SavedHome(
    val viewTypeTxt: String? = null,
    val savedHomeCnt: Int? = null,
    val savedHomeZpidList: List<Int>? = null
) {
    class Builder {
        private var viewTypeTxt: String? = null
        private var savedHomeCnt: Int? = null
        private var savedHomeZpidList: List<Int>? = null

        fun viewTypeTxt(viewTypeTxt: String?): Builder = apply { this.viewTypeTxt = viewTypeTxt }

        fun savedHomeCnt(savedHomeCnt: Int?): Builder = apply { this.savedHomeCnt = savedHomeCnt }

        fun savedHomeZpidList(savedHomeZpidList: List<Int>?): Builder = apply { this.savedHomeZpidList = savedHomeZpidList }

        fun build(): SavedHome = SavedHome(
            viewTypeTxt = viewTypeTxt,
            savedHomeCnt = savedHomeCnt,
            savedHomeZpidList = savedHomeZpidList
        )
    }
}
