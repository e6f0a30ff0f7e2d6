package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.SearchResults

/**
 * Builds the [PropertyInfo] of a search result that is a building (it carries a group, not a
 * home).
 */
object PropertyInfoMapper : Mapper<SearchResults.MobilePropertyInfo, PropertyInfo> {

    override fun map(origin: SearchResults.MobilePropertyInfo): PropertyInfo =
        PropertyInfo(BuildingInfoMapper.map(origin.group))
}
