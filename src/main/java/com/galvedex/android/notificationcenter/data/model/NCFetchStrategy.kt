/*
 * Selects between two fetch sources, Remote and Cache.
 */
package com.galvedex.android.notificationcenter.data.model

enum class NCFetchStrategy {
    Remote, Cache
}
