/*
 * Pairs page parameters with the direction a pagination row points.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.PageParams

data class PaginationWrapper(
    val pageParams: PageParams,
    val state: PaginationDirection
)
