/*
 * Page helpers: a page has a next one below maxPage and a previous one past page 1.
 */
@file:JvmName("MappableItemAdapterWithPaginationKt")

package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.PageParams

fun PageParams.hasNext(): Boolean {
    return pageNum < maxPage
}

fun PageParams.hasPrevious(): Boolean {
    return pageNum > 1
}
