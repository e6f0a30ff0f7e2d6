/*
 * A single shared Dagger factory for UnitSummaryDomainBuilder: create returns this object, and
 * each get builds a new builder.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object UnitSummaryDomainBuilder_Factory : Factory<UnitSummaryDomainBuilder> {
	override fun get(): UnitSummaryDomainBuilder = newInstance()

	@JvmStatic
	fun create(): UnitSummaryDomainBuilder_Factory = this

	@JvmStatic
	fun newInstance(): UnitSummaryDomainBuilder = UnitSummaryDomainBuilder()
}
