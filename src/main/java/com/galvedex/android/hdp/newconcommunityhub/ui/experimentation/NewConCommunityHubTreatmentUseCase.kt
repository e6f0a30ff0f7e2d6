/*
 * Declares a suspending check of whether the NewConCommunityHub feature is enabled.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.experimentation

interface NewConCommunityHubTreatmentUseCase {
    suspend fun isNewConCommunityHubEnabled(): Boolean
}
