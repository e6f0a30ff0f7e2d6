/*
 * Separates running for a real user from running under test.
 */
package com.galvedex.android.info

enum class RuntimeEnvironment {
    USER,
    TEST,
}
