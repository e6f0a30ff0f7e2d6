package com.galvedex.android.hdp.loading.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** Whether the page still waits for more of its data (below-the-fold parts). */
data class HdpIsLoadingDomain(val isLoading: Boolean) : DomainPart
