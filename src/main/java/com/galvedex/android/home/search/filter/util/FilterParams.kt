package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter

/**
 * The filter's criteria as the web-service query parameters of [getFilterParamsMap], e.g. for
 * logging which search failed.
 */
fun getFilterParams(filter: HomeSearchFilter): Map<String, String> = filter.getFilterParamsMap()
