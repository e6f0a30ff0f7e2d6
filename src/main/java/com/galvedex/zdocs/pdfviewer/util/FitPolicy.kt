package com.galvedex.zdocs.pdfviewer.util

/**
 * This enum describes how a PDF file should be fit into the view.
 */
enum class FitPolicy {
    /**
     * fit width
     */
    WIDTH,
    /**
     * fit height
     */
    HEIGHT,
    /**
     * fit both
     */
    BOTH
}
