package com.galvedex.android.hdp.framework.ui.state

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult

/**
 * Load state of the UI state of one module: still loading, built, or failed.
 */
sealed class HdpUiStateResult<out T> {

    data class Success<out T>(val uiState: T) : HdpUiStateResult<T>()

    data object Loading : HdpUiStateResult<Nothing>()

    /** The state could not be built; [throwable] is the cause when one is known. */
    data class Error(val throwable: Throwable? = null) : HdpUiStateResult<Nothing>()
}

/**
 * Maps a domain part result to a UI state result: a loaded part is turned into UI state by
 * [transform], loading stays loading, and a failed or absent (null) part becomes an error.
 */
inline fun <T : DomainPart, S> DomainPartResult<T>?.toHdpUiStateResult(
    transform: (T) -> S
): HdpUiStateResult<S> = when (this) {
    is DomainPartResult.Success -> HdpUiStateResult.Success(transform(domainPart))
    is DomainPartResult.Loading -> HdpUiStateResult.Loading
    is DomainPartResult.Error -> HdpUiStateResult.Error(throwable)
    null -> HdpUiStateResult.Error()
}
