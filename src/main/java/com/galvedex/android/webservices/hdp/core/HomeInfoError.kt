package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * GraphQL error descriptor, used to communicate errors within a GraphQL operation, with a path
 * pointing to the affected node.
 */
@JsonClass(generateAdapter = true)
data class HomeInfoError(
    val message: String?,
    val locations: List<HomeInfoErrorLocation>?,
    val path: List<String>?,
    val extensions: HomeInfoErrorExtensions?
) {
    /**
     * Check whether this error is at a particular path within the response.
     */
    fun pathMatches(otherPath: List<String>): Boolean = this.path == otherPath

    /**
     * Check whether this error's path starts with the given prefix.
     */
    fun pathMatchesPrefix(prefix: List<String>): Boolean {
        // A null path never matches any prefix, not even an empty one; an empty prefix matches
        // every non-null path.
        return path?.let {
            // Guards subList, which would throw IndexOutOfBoundsException if the prefix were
            // longer than the path.
            if (it.size < prefix.size) {
                false
            } else {
                // Compares element by element, so path ["a","b","c"] matches prefix ["a","b"] but
                // not ["a","c"].
                it.subList(0, prefix.size) == prefix
            }
        } ?: false
    }
}
