/*
 * Hosts the messaging screens in Compose, showing the inbox when the launching intent has no
 * conversation id and that conversation otherwise. createIntent writes the id and the entry point
 * name under the keys that onCreate reads back, so intents should be built through it. Injection
 * runs first because the composable content and the navigation handler both use the injected
 * fields.
 */
package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.android.pub.setupNavigationCommandsHandler
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import javax.inject.Inject
import tangle.inject.TangleGraph

class MessagingActivity : AppCompatActivity() {

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var messagingNavigation: MessagingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Populates the lateinit fields before super.onCreate and before setContent reads them;
        // reading them earlier would throw.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        val entryPoint = getEntryPoint(intent)
        val conversationId = getConversationId(intent)

        setContent {
            ConstellationThemedSurface {
                Messaging(
                    conversationId = conversationId,
                    entryPoint = entryPoint,
                    onNavIconClick = ::finish
                )

                // Keyed on Unit, so the navigation command handler is set up once when this
                // content enters composition, not on each recomposition.
                LaunchedEffect(Unit) {
                    setupNavigationCommandsHandler(
                        activity = this@MessagingActivity,
                        navigator = navigationManager,
                        null
                    )
                }
            }
        }
    }

    @Composable
    private fun Messaging(
        conversationId: String?,
        entryPoint: MessagingEntryPoint?,
        onNavIconClick: () -> Unit
    ) = if (conversationId == null) {
        // The navigation icon callback finishes this activity in both branches.
        messagingNavigation.MessagingInbox(
            enteredFrom = entryPoint,
            modifier = null,
            goTo = onNavIconClick
        )
    } else {
        messagingNavigation.MessagingConversation(
            conversationId = conversationId,
            enteredFrom = entryPoint,
            goTo = onNavIconClick
        )
    }

    private fun getConversationId(intent: Intent): String? =
        intent.getStringExtra(CONVERSATION_ID_KEY)

    /**
     * A missing extra gives null, but a stored name that matches no MessagingEntryPoint constant
     * makes valueOf throw IllegalArgumentException.
     */
    private fun getEntryPoint(intent: Intent): MessagingEntryPoint? =
        intent.getStringExtra(MessagingEntryPoint::class.simpleName)?.let {
            MessagingEntryPoint.valueOf(it)
        }

    companion object {
        /**
         * A null conversationId is stored as a null extra, which getConversationId reads back as
         * null and so opens the inbox. SINGLE_TOP reuses an instance already at the top of the
         * task instead of starting another one.
         */
        fun createIntent(
            context: Context,
            conversationId: String?,
            entryPoint: MessagingEntryPoint
        ) = Intent(context, MessagingActivity::class.java)
            .putExtra(CONVERSATION_ID_KEY, conversationId)
            .putExtra(MessagingEntryPoint::class.simpleName, entryPoint.name)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}

private const val CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY"
