/*
 * Three environments, each mapped to its fixed string identifier.
 */
package com.galvedex.android.experimentation

enum class FeatureFlagEnvironment(val value: String) {
    QA("QA-RE-Android"),
    PROD("Prod-RE-Android"),
    TEST("localhost")
}
