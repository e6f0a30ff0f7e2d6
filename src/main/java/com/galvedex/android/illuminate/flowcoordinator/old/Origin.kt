/*
 * Three-valued tag, Fetcher, Cache or Invalid, with no behavior of its own.
 */
package com.galvedex.android.illuminate.flowcoordinator.old

enum class Origin {
    Fetcher,
    Cache,
    Invalid
}
