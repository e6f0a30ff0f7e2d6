package com.galvedex.zdocs.upload

/** What an upload does with its files besides sending them. */
enum class UploadOption {
    CAPTURE,
    MERGE,
}
