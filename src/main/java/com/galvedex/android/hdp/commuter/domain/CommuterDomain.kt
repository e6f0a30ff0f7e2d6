package com.galvedex.android.hdp.commuter.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The commute part of a details page; the commuter module replaces it when the person changes
 * the commute.
 */
class CommuterDomain : DomainPart
