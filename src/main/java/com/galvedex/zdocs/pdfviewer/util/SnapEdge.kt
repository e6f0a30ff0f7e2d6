package com.galvedex.zdocs.pdfviewer.util

/**
 * Helper class to determine if selected page should snap to an edge
 */
enum class SnapEdge {
    /**
     * The page edge, if any, to snap to after scrolling.
     */
    START,
    CENTER,
    END,
    NONE
}
