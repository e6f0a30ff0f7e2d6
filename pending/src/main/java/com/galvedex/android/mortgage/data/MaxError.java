package com.galvedex.android.mortgage.data;

/**
 * Wraps a single error code.
 */
public class MaxError {
    public ErrorCode error;
}
