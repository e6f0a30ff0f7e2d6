package com.galvedex.zdocs.common

/**
 * The document SDK's entry: hands out its features (capture, upload, ...) by name.
 */
class ZDocs(private val features: Map<String, Any>) {
    /** The feature registered under [name]; throws if there is none. */
    fun feature(name: String): Any =
        features[name] ?: throw IllegalArgumentException("No ZDocs feature named $name")
}
