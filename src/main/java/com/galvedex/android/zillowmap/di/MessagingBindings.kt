/*
 * Hand-wires the messaging gatekeeper and two Tangle view models from app-wide providers. The
 * messaging repository and inbox feature are lazy fields, built at most once, so every gatekeeper
 * logic made by gatekeeperLogicFactory shares them. Telemetry is one instance made with the
 * bindings. viewModelKeys and viewModelProviders name the same two view model classes, and a key
 * missing from the map would have no provider.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.featureflag.DefaultInboxFeature_Factory
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.SatelliteMessagingRepository
import com.galvedex.android.messaging.impl.featureflag.TangleAppScope_VMInject_Module_Provide_ZimFeatureFlagViewModelKeyFactory
import com.galvedex.android.messaging.impl.featureflag.TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory
import com.galvedex.android.messaging.impl.featureflag.visualrefresh.ZimVRFeature
import com.galvedex.android.messaging.impl.featureflag.visualrefresh.ZimVRFeatureImpl_Factory
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GateKeeperViewModelFactory
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GateKeeperViewModelFactory_Impl
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperViewModel_Factory
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperLogic
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperLogic_Factory
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperLogic_Factory_Impl
import com.galvedex.android.messaging.invitation.impl.data.MessagingInvitationRepositoryImpl_Factory
import com.galvedex.android.messaging.invitation.impl.featureflag.MessagingInvitationFeatureImpl_Factory
import com.galvedex.android.messaging.invitation.impl.ui.TangleAppScope_VMInject_Module_Provide_MessagingInvitationViewModelKeyFactory
import com.galvedex.android.messaging.invitation.impl.ui.TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInvitationViewModelFactory
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.satellite.data.SatelliteRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Messaging's part of [ZillowAppComponent]: the gatekeeper (its logic over the messaging repository, the inbox flag
 * and telemetry; its view model factory) and the view models Tangle builds (ZIM feature flags, the invitation).
 */
internal class MessagingBindings(
    satelliteRepository: Provider<SatelliteRepository>,
    loginManager: Provider<LoginManagerInterface>,
    featureFlagManager: Provider<FeatureFlagManager>,
    appCoroutineScope: Provider<CoroutineScope>,
) {
    /**
     * Built on first read, which happens only when a gatekeeper logic resolves its repository
     * provider. The satellite repository stays a Provider, while the login manager is resolved
     * once, at that first read.
     */
    private val messagingRepository: MessagingRepository by lazy { SatelliteMessagingRepository(satelliteRepository, loginManager.get()) }
    /**
     * The generated factory is created and resolved once inside lazy, so one InboxFeature is kept
     * for the life of these bindings.
     */
    private val inboxFeature: InboxFeature by lazy { DefaultInboxFeature_Factory.create(featureFlagManager, appCoroutineScope).get() }
    /**
     * Made eagerly and shared by every gatekeeper logic.
     */
    private val telemetry: ZgIlluminateTelemetryContract = ZgIlluminateLogTelemetry()
    /**
     * Kept as a factory; the invitation view model's provider calls get() on it each time a view
     * model is built.
     */
    private val invitationFeatureFactory = MessagingInvitationFeatureImpl_Factory.create(featureFlagManager)
    /**
     * Not cached: each get() creates a new generated factory and resolves it, so every ZIM feature
     * flag view model gets its own feature.
     */
    private val zimVRFeature: Provider<ZimVRFeature> = Provider { ZimVRFeatureImpl_Factory.create(featureFlagManager).get() }

    /**
     * The three lambdas only read the fields when called, so the lazy repository and inbox feature
     * are not built until a gatekeeper logic first asks for them.
     */
    val gatekeeperLogicFactory: MessagingGatekeeperLogic.Factory =
        MessagingGatekeeperLogic_Factory_Impl(
            MessagingGatekeeperLogic_Factory.create(Provider { messagingRepository }, Provider { telemetry }, Provider { inboxFeature })
        )

    /**
     * The gatekeeper view model factory takes no dependencies here.
     */
    val gatekeeperViewModelFactory: GateKeeperViewModelFactory = GateKeeperViewModelFactory_Impl(GatekeeperViewModel_Factory.create())

    /**
     * Each entry calls the generated key function, and viewModelProviders calls the same
     * functions, so the list and the map keys stay equal only while both name the same functions.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_ZimFeatureFlagViewModelKeyFactory.provide_ZimFeatureFlagViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_MessagingInvitationViewModelKeyFactory.provide_MessagingInvitationViewModelKey(),
    )

    /**
     * Each call builds a new map and new providers. The invitation repository is created on every
     * get(), while the feature comes from the shared factory field.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_ZimFeatureFlagViewModelKeyFactory.provide_ZimFeatureFlagViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory.create(zimVRFeature),
        TangleAppScope_VMInject_Module_Provide_MessagingInvitationViewModelKeyFactory.provide_MessagingInvitationViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInvitationViewModelFactory.create(
                Provider { MessagingInvitationRepositoryImpl_Factory.create().get() },
                Provider { invitationFeatureFactory.get() },
            ),
    )
}
