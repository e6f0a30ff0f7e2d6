/*
 * Declares a suspending check for whether the global search link flag is enabled.
 */
package com.galvedex.android.zglinks.experimentation

interface GlobalSearchZGLinkExperimentProvider {
    suspend fun isGlobalSearchZGLinkFlagEnabled(): Boolean
}
