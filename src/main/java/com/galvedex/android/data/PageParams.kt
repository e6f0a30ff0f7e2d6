package com.galvedex.android.data

import java.io.Serializable

/**
 * One page of a paged search result: its size, its 1-based number ([pageNum]) and, once the
 * result is known, the number of pages and of homes and schools it holds in all.
 */
class PageParams @JvmOverloads constructor(
    var pageSize: Int,
    pageToReturn: Int,
    /** Number of pages; until the result is known, the page asked for. */
    val maxPage: Int = pageToReturn,
    val totalPropertyCount: Int = 0,
    val totalSchoolCount: Int = 0,
) : Serializable {

    var pageNum: Int = pageToReturn

    /** The page after this one, with the same totals; null on the last page. */
    val nextPage: PageParams?
        get() = if (pageNum < maxPage) copyForPage(pageNum + 1) else null

    /** The page before this one, with the same totals; null on the first page. */
    val previousPage: PageParams?
        get() = if (pageNum > 1) copyForPage(pageNum - 1) else null

    private fun copyForPage(page: Int) =
        PageParams(pageSize, page, maxPage, totalPropertyCount, totalSchoolCount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageParams) return false
        return pageSize == other.pageSize && pageNum == other.pageNum && maxPage == other.maxPage &&
            totalPropertyCount == other.totalPropertyCount && totalSchoolCount == other.totalSchoolCount
    }

    override fun hashCode(): Int {
        var result = pageSize
        result = 31 * result + pageNum
        result = 31 * result + maxPage
        result = 31 * result + totalPropertyCount
        result = 31 * result + totalSchoolCount
        return result
    }

    override fun toString(): String =
        "PageParams(pageSize=$pageSize, pageNum=$pageNum, maxPage=$maxPage, " +
            "totalPropertyCount=$totalPropertyCount, totalSchoolCount=$totalSchoolCount)"

    companion object {
        private const val serialVersionUID = 1L
    }
}
