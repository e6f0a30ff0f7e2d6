package com.galvedex.android.util;

/**
 * Decides from the speed of recent image downloads whether high resolution images are worth
 * fetching. It keeps the last {@link #SAMPLE_COUNT} downloads; while there are fewer than
 * {@link #MIN_SAMPLES} of them, high resolution is allowed.
 */
public final class ImageResolutionManager {

    static final int SAMPLE_COUNT = 10;
    static final int MIN_SAMPLES = 3;

    /** 100 bytes per millisecond, about 800 kbit/s. */
    static final double MIN_HIGH_RES_BYTES_PER_MILLI = 100.0;

    private static final int[] sSizes = new int[SAMPLE_COUNT];
    private static final long[] sTimes = new long[SAMPLE_COUNT];
    private static int sNext;
    private static int sCount;

    private ImageResolutionManager() {
    }

    /**
     * Records one finished network download of {@code sizeBytes} bytes that took
     * {@code elapsedMillis}. Samples without bytes or with a negative time are ignored.
     */
    public static synchronized void recordSample(int sizeBytes, long elapsedMillis) {
        if (sizeBytes <= 0 || elapsedMillis < 0) {
            return;
        }
        sSizes[sNext] = sizeBytes;
        // A download that took under a millisecond counts as one millisecond.
        sTimes[sNext] = Math.max(1L, elapsedMillis);
        sNext = (sNext + 1) % SAMPLE_COUNT;
        sCount = Math.min(sCount + 1, SAMPLE_COUNT);
    }

    /**
     * True while too few downloads are known, or when the recent ones averaged at least
     * {@link #MIN_HIGH_RES_BYTES_PER_MILLI} (total bytes over total time).
     */
    public static synchronized boolean shouldRequestHighResImage() {
        if (sCount < MIN_SAMPLES) {
            return true;
        }
        long bytes = 0;
        long millis = 0;
        for (int i = 0; i < sCount; i++) {
            bytes += sSizes[i];
            millis += sTimes[i];
        }
        return (double) bytes / millis >= MIN_HIGH_RES_BYTES_PER_MILLI;
    }

    /** Forgets all samples. */
    static synchronized void reset() {
        sNext = 0;
        sCount = 0;
    }
}
