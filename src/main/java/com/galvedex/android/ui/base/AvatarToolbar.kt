/*
 * Builds a toolbar view that inflates its own layout with a title, an avatar and a Compose host,
 * and shows a messaging entry icon only while the messaging repository reports eligibility. Each
 * of the three constructors repeats the same inflation and Compose setup. Dependencies are filled
 * in separately, by TangleGraph in init. The composed content reads the injected repository,
 * navigation helper and navigation manager, so injection must finish before that content is first
 * composed. Callers control the avatar only through its visibility and its click listener.
 */
package com.galvedex.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.avatar.AvatarView
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.databinding.AvatarToolbarLayoutBinding
import javax.inject.Inject
import tangle.inject.TangleGraph

class AvatarToolbar : ZillowToolbar {
    @Inject
    lateinit var messagingNavigation: MessagingNavigation

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var messagingRepository: MessagingRepository

    private val avatar: AvatarView

    private val messagingComposeView: ComposeView

    constructor(context: Context) : super(context) {
        // Inflating with attachToParent set to true adds the layout's views as children of this
        // toolbar, and the binding then exposes them for the fields below.
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        // Replaces the inherited title view reference with the title view from this layout.
        this.mTitleTextView = binding.toolbarTitle
        this.avatar = binding.toolbarAvatar
        this.messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            // collectAsState starts from false, which is not a MessagingEligibility.Displayable,
            // so nothing is drawn until the stream emits a Displayable value. A later emission
            // that is not Displayable removes the icon again when the content recomposes.
            val eligibility = messagingRepository.getEligibilityStream().collectAsState(false)
            if (eligibility.value is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    // The click callback builds a navigation command for the same YOUR_ZILLOW
                    // entry point the icon was shown for and hands it to the navigation manager.
                    messagingNavigation.EntryPoint(MessagingEntryPoint.YOUR_ZILLOW) {
                        navigationManager.navigate(
                            messagingNavigation.getMessagingActivityNavigationCommand(
                                entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Same setup as the single-argument constructor, used when attributes are supplied, such as
     * when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        this.mTitleTextView = binding.toolbarTitle
        this.avatar = binding.toolbarAvatar
        this.messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            val eligibility = messagingRepository.getEligibilityStream().collectAsState(false)
            if (eligibility.value is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    messagingNavigation.EntryPoint(MessagingEntryPoint.YOUR_ZILLOW) {
                        navigationManager.navigate(
                            messagingNavigation.getMessagingActivityNavigationCommand(
                                entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Same setup again, with the default style attribute passed through to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        this.mTitleTextView = binding.toolbarTitle
        this.avatar = binding.toolbarAvatar
        this.messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            val eligibility = messagingRepository.getEligibilityStream().collectAsState(false)
            if (eligibility.value is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    messagingNavigation.EntryPoint(MessagingEntryPoint.YOUR_ZILLOW) {
                        navigationManager.navigate(
                            messagingNavigation.getMessagingActivityNavigationCommand(
                                entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the lateinit fields before adjusting margins for edge-to-edge display. Anything that
     * reads those fields before this runs, including the Compose content, fails with an
     * uninitialized-property error.
     */
    override fun init(context: Context) {
        TangleGraph.inject(this)
        updateMarginsForEdgeToEdge()
    }

    fun showAvatar(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden avatar takes no space in the layout.
        avatar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAvatarOnClickListener(onClickListener: OnClickListener) {
        avatar.setOnClickListener(onClickListener)
    }
}
