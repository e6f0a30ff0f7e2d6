package com.galvedex.android.hdp.framework.domain

/**
 * Load state of one [DomainPart] of a property: still loading, loaded, or failed.
 */
sealed class DomainPartResult<out T : DomainPart> {

    data class Success<out T : DomainPart>(val domainPart: T) : DomainPartResult<T>()

    data object Loading : DomainPartResult<Nothing>()

    data class Error(val throwable: Throwable) : DomainPartResult<Nothing>()

    /** The loaded part when it is a [R]; null while it loads, when it failed or for another type. */
    inline fun <reified R : DomainPart> getDomainPartOrNull(): R? = (this as? Success)?.domainPart as? R
}
