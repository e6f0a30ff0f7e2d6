package com.galvedex.zdocs.document.signer

/** What the signing screen returns. */
data class DocumentSignerResult(val status: DocumentSignerStatus)
