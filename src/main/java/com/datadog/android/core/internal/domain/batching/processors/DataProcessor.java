package com.datadog.android.core.internal.domain.batching.processors;

import com.datadog.android.core.internal.data.Writer;

import java.util.List;

/**
 * Entry point for data bound for batching; both consume overloads take the same data type, and a
 * single item and a list must be handled alike.
 */
public interface DataProcessor<T> {

    /**
     * Submits the data to be processed.
     */
    public void consume(T data);

    /**
     * Submits the data to be processed.
     */
    public void consume(List<? extends T> data);

    /**
     * Returns the [Writer] used by this processor.
     */
    public Writer<T> getWriter();

}
