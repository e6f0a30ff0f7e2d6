/*
 * Chooses the BatchedDataMigrator that handles stored batches when tracking consent moves from an
 * old value to a new one.
 */
package com.datadog.android.core.internal.domain.batching;

import com.datadog.android.core.internal.domain.batching.migrators.BatchedDataMigrator;
import com.datadog.android.privacy.TrackingConsent;

public interface MigratorFactory {

    public BatchedDataMigrator resolveMigrator(TrackingConsent oldConsent, TrackingConsent newConsent);

}
