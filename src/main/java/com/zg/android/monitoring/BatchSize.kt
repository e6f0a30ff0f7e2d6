package com.zg.android.monitoring

/**
 * Batch sizes define the size of batches of data uploaded to the server.
 * Smaller batches mean more calls to the backend but each individual call will be quicker.
 */
enum class BatchSize {
    /**
     * Entries run from smallest to largest batch.
     */
    SMALL,
    MEDIUM,
    LARGE
}
