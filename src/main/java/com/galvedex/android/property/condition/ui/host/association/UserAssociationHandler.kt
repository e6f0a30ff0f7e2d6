/*
 * Decides whether the signed-in user may open a report, and links the user to the report when
 * needed, returning a single UserAssociationHandlerResult. checkIfAssociated is the entry point.
 * It checks sign-in first, then takes the email-matching OUID path when an OUID is given, or the
 * plain report lookup otherwise. The OUID path may go on to call associateUserWithReport. Each
 * repository call maps Content, NetworkError and Error to the matching outcome.
 */
package com.galvedex.android.property.condition.ui.host.association

import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.Error
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.InvalidLink
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.NetworkError
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.NotSignedIn
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.Unauthorized
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandlerResult.UserAssociated
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.callano.networking.models.RepoResult
import java.util.Locale
import javax.inject.Inject

class UserAssociationHandler @Inject constructor(
    private val repository: DashboardRepository,
    private val loginManager: LoginManagerInterface
) {
    /**
     * Sign-in is checked before any repository call, so a signed-out user never triggers network
     * work. Any non-null OUID, even an empty one, selects the email-matching path.
     */
    suspend fun checkIfAssociated(reportId: Long, ouid: String?): UserAssociationHandlerResult {
        return when {
            !loginManager.isUserLoggedIn() -> NotSignedIn
            ouid != null -> checkEmailAssociatedWithOuid(reportId, ouid)
            else -> checkUserAssociatedWithReport(reportId)
        }
    }

    private suspend fun checkEmailAssociatedWithOuid(reportId: Long, ouid: String): UserAssociationHandlerResult {
        return when (val result = repository.getPropertyConditionUserFromOuid(ouid)) {
            is RepoResult.Content -> {
                val userDetails = result.data
                // Both emails are lowercased with Locale.ROOT so case differences never block a
                // match. A missing or blank report email never counts as a match.
                if (!userDetails.userEmail.isNullOrBlank() && userDetails.userEmail?.lowercase(Locale.ROOT) == loginManager.getLastSignInEmail()?.lowercase(Locale.ROOT)) {
                    when {
                        // An already associated token returns UserAssociated with no further
                        // repository call. Otherwise the report is linked to the user through the
                        // OUID.
                        userDetails.isUserTokenAssociated -> UserAssociated
                        else -> associateUserWithReport(reportId, ouid)
                    }
                } else {
                    Unauthorized(loginManager.getLastSignInEmail() ?: "", userDetails.userEmail ?: "")
                }
            }
            is RepoResult.NetworkError -> NetworkError
            is RepoResult.Error -> Error
        }
    }

    private suspend fun checkUserAssociatedWithReport(reportId: Long): UserAssociationHandlerResult {
        return when (val result = repository.getPropertyConditionUser(reportId)) {
            is RepoResult.Content -> {
                when {
                    // Without an OUID there is nothing to associate with, so an unassociated token
                    // is reported as InvalidLink rather than linked.
                    result.data.isUserTokenAssociated -> UserAssociated
                    else -> InvalidLink
                }
            }
            RepoResult.NetworkError -> NetworkError
            RepoResult.Error -> Error
        }
    }

    private suspend fun associateUserWithReport(reportId: Long, ouid: String): UserAssociationHandlerResult {
        // Any Content result counts as success, and its data is not inspected.
        return when (val result = repository.associatePropertyConditionUser(reportId, ouid)) {
            is RepoResult.Content -> UserAssociated
            RepoResult.NetworkError -> NetworkError
            RepoResult.Error -> Error
        }
    }
}
