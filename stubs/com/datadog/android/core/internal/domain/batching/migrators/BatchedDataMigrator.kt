// Stands in for com.datadog.android.core.internal.domain.batching.migrators.BatchedDataMigrator of
// the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android), which no registry here serves.
package com.datadog.android.core.internal.domain.batching.migrators

/** Moves the batched data when the tracking consent changes. */
interface BatchedDataMigrator {
    fun migrateData()
}
