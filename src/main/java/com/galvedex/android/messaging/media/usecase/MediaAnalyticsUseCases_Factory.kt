/*
 * Dagger factory for MediaAnalyticsUseCases. On each call, get pulls a repository from the
 * provider and passes it to newInstance, so every call returns a new instance; create wraps a
 * provider in the factory.
 */
package com.galvedex.android.messaging.media.usecase

import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

internal class MediaAnalyticsUseCases_Factory(
    private val messagingRepository: Provider<MessagingRepository>,
) : Factory<MediaAnalyticsUseCases> {
    override fun get(): MediaAnalyticsUseCases = newInstance(messagingRepository.get())

    public companion object {
        @JvmStatic
        public fun create(messagingRepository: Provider<MessagingRepository>): MediaAnalyticsUseCases_Factory = MediaAnalyticsUseCases_Factory(messagingRepository)

        public fun newInstance(messagingRepository: MessagingRepository): MediaAnalyticsUseCases = MediaAnalyticsUseCases(messagingRepository)
    }
}
