/*
 * A single stateless UI event that reports that a financial resume was saved.
 */
package com.galvedex.android.home.search.filter.forsale.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent

@StabilityInferred(parameters = 1)
internal object OnFinancialResumeSaved : HomesFilterUiEvent()
