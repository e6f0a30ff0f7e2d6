package com.galvedex.android.miso.questionnaire.impl.helpers

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog

@StabilityInferred(parameters = 1)
class SupportedSchemaHelper {

    private companion object {

        // Map of supported schema keys to their supported versions.
        val SUPPORTED_SCHEMA_KEYS_AND_VERSIONS = mapOf(
            "MISO-DEFAULT" to setOf("1.1.0"),
        )

        // Schema keys on this list are not supported.
        val denyList = emptySet<String>()
    }

    /**
     * Accepts any version whose major part matches a listed version: with "1.1.0" listed, "1.4.2"
     * and "1" pass and "2.0.0" fails.
     */
    fun isSchemaSupported(schemaKey: String?, schemaVersion: String?): Boolean {
        // Check if schemaKey and schemaVersion are null or empty
        if (schemaKey.isNullOrEmpty() || schemaVersion.isNullOrEmpty()) {
            // Null or empty key or version is rejected without a log warning.
            return false
        }

        // Check if the schemaKey exists in the supported schema
        val supportedVersions = SUPPORTED_SCHEMA_KEYS_AND_VERSIONS[schemaKey] ?: return false

        // Extract the major version (the first segment of the version string)
        val majorVersion = schemaVersion.split(".")[0]

        // Check if the major version is supported
        val majorVersionSupported = supportedVersions.any { it.startsWith("$majorVersion.") }

        // The deny list overrides the version match even for a listed key.
        val canUseSchema = majorVersionSupported && (schemaKey !in denyList)

        if (!canUseSchema) {
            ZLog.warn("Version ID for miso questionnaire is not supported, received version $schemaVersion")
        }

        return canUseSchema
    }
}
