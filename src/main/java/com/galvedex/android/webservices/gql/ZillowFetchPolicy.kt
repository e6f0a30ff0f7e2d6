/*
 * Five named fetch policy constants, with no fields or behaviour attached to them.
 */
package com.galvedex.android.webservices.gql

enum class ZillowFetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork
}
