package com.galvedex.android.hdp.loading.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** Whether parts of a details page are still being fetched after its first answer. */
data class HdpIsLoadingDomain(
    val isLoading: Boolean,
) : DomainPart
