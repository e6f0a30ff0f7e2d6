/*
 * Analytics template identifiers for home loans, each keeping its raw string value.
 */
package com.galvedex.android.finance.impl.analytics

import com.galvedex.android.illuminate.analytics.TemplateId

internal enum class HomeLoansTemplateId(override val value: String) : TemplateId {
    ID_266("266")
}
