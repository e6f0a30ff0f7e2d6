package com.callano.networking.models

/**
 * What a repository hands its callers for a network request: the content, a network failure (no
 * usable connection), or any other error (the details are logged where they happen).
 */
sealed interface RepoResult<out T> {
    data class Content<out T>(val data: T) : RepoResult<T>

    data object Error : RepoResult<Nothing>

    data object NetworkError : RepoResult<Nothing>
}
