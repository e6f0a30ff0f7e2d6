package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingChannelConfig
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingKeys
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.satellite.data.SatelliteRepository
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withContext

/**
 * The messaging gatekeeper's repository while the app's conversations come from the messaging library
 * ([SatelliteRepository]): a signed-in user whose conversation counts the messaging server answers is eligible,
 * with the unread count it gives; without a user, or when the server refuses, not eligible. Each check (the first
 * one, and each forced one) is emitted again, so the gatekeeper sees a repeated answer. No realtime channels; the
 * rest is [NotEligibleMessagingRepository]'s.
 */
class SatelliteMessagingRepository(
    private val satelliteRepository: Provider<SatelliteRepository>,
    private val loginManager: LoginManagerInterface,
) : MessagingRepository by NotEligibleMessagingRepository() {

    private val eligibility = MutableSharedFlow<MessagingEligibility>(replay = 1)

    override fun getEligibilityStream(): Flow<MessagingEligibility> =
        eligibility.onSubscription { if (eligibility.replayCache.isEmpty()) forceCheckEligibility() }

    override suspend fun forceCheckEligibility() {
        eligibility.emit(check())
    }

    private suspend fun check(): MessagingEligibility = withContext(Dispatchers.IO) {
        val counts = if (loginManager.isUserLoggedIn()) runCatching { satelliteRepository.get().getConversationsCount() }.getOrNull() else null
        if (counts?.success == true) {
            MessagingEligibility.Eligible(counts.unread, MessagingChannels(emptyList(), MessagingKeys("", ""), MessagingChannelConfig(null, null, null)))
        } else {
            MessagingEligibility.NotEligible
        }
    }
}
