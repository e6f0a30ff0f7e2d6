package com.galvedex.zdocs.common.network

/** Gives the token that opens the given documents. */
fun interface DocumentAccessTokenProvider {
    fun token(documentIds: Array<out String>): String
}
