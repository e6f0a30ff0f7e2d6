/*
 * Callbacks that bracket an archive extraction, reporting at the end whether it succeeded.
 */
package com.galvedex.android.mortgage.worker;

public interface ArchiveExtracterTask$ArchiveExtracterListener {
    public void onArchiveExtractionStart();

    public void onArchiveExtractionEnd(boolean isSuccessful);
}
