package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The new construction community info hub's part of a community: its name.
 */
data class PnchdpCommunityInfoFragment(
    val name: String?
) : Fragment.Data
