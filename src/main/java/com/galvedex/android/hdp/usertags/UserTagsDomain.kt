package com.galvedex.android.hdp.usertags

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The tags the user gave the home. */
data class UserTagsDomain(
    val tags: List<String>?,
) : DomainPart
