package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A new construction community's builder, as the nearby schools part of a page names it.
 */
data class NearbySchoolsCommunityFragment(
    val corporationName: String?
) : Fragment.Data
