package com.galvedex.zdocs.document.signer

/** How a signing session ended. */
enum class DocumentSignerStatus {
    COMPLETED,
    CANCELLED,
    ERROR,
}
