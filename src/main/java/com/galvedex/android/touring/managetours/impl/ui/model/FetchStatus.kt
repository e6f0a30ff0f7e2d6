/*
 * Tracks a fetch: Loading until it finishes, then Complete wrapping a success-or-failure Result.
 */
package com.galvedex.android.touring.managetours.impl.ui.model

internal sealed interface FetchStatus<T> {

    data class Complete<T>(val result: Result<T>) : FetchStatus<T>

    class Loading<T> : FetchStatus<T>
}
