package com.galvedex.zdocs.upload

/** Gives the token an upload is authorized with. */
interface UploadTokenProvider {
    fun token(includeMerging: Boolean): String
}
