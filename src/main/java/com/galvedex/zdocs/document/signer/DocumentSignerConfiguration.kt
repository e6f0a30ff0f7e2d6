package com.galvedex.zdocs.document.signer

import androidx.annotation.StyleRes
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider

/** How the signer opens a document: the token for it and the theme of the signing screen. */
data class DocumentSignerConfiguration(
    val tokenProvider: DocumentAccessTokenProvider,
    @StyleRes val theme: Int,
)
