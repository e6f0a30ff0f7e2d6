/*
 * Shows an agent's contact details in a fragment. When the view attaches, each field from the
 * module data is bound to its own view and made visible only when it is present and non-blank, so
 * an absent field leaves its view as the layout defines it. Clicks on the email and phone views
 * submit intents carrying their text to a view model built with the analytics tracker. The module
 * handles any AndroidIntentAction it receives back by starting that intent's activity from the
 * fragment. Image loading is delegated to a ZgTourImageLoaderImpl instance.
 */
package com.galvedex.android.touring.tmp.module.agentinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.android.pub.R as TmpR
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpAgentInfoModuleBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpAgentInfoModuleData
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.module.ZgTourBaseMviModule

@StabilityInferred(parameters = 0)
class ZgTourTmpAgentInfoModule(
    private val moduleData: ZgTourTmpAgentInfoModuleData,
    internal val analyticsTracker: ZgTourTmpAnalyticsTracker
) :
    ZgTourBaseMviModule<
        ZgTourTmpAgentInfoModuleBinding,
        ZgTourTmpAgentInfoModuleState,
        ZgTourTmpAgentInfoModuleAction,
        ZgTourTmpAgentInfoModuleIntent,
        ZgTourTmpAgentInfoModuleViewModel
        >(ZgTourTmpAgentInfoModuleBinding::inflate),
    ZgTourImageLoader by ZgTourImageLoaderImpl() {

    // The outer lazy delays reading fragment until viewModel is first used; the Lazy returned by
    // viewModels then creates or reuses the view model through a factory given the tracker.
    override val viewModel: Lazy<ZgTourTmpAgentInfoModuleViewModel> by lazy {
        fragment.viewModels<ZgTourTmpAgentInfoModuleViewModel> {
            ZgTourTmpAgentInfoModuleViewModel.Factory(analyticsTracker)
        }
    }

    // The setup steps are independent of one another, and any field that is null or blank leaves
    // its view untouched.
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        setupImageView()
        setupBrokerageTextView()
        setupEmailTextView()
        setupHeadingTextView()
        setupNameTextView()
        setupPhoneTextView()
    }

    // AndroidIntentAction is the only action subtype; the activity is started from the hosting
    // fragment.
    override fun onAction(action: ZgTourTmpAgentInfoModuleAction) {
        if (action is ZgTourTmpAgentInfoModuleAction.AndroidIntentAction) {
            fragment.startActivity(action.intent)
        }
    }

    private fun setupImageView() {
        // If either avatarPhotoData or its rasterImageUrl is null, nothing is loaded and the image
        // view's visibility is not changed.
        moduleData.avatarPhotoData?.rasterImageUrl?.let { imageUrl ->
            with(viewBinding.zgTourAgentInfoModuleImage) {
                loadImage(
                    url = imageUrl,
                    view = this,
                    placeholderDrawable = context.getTintedDrawable(
                        colorRes = R.color.gray_400,
                        drawableRes = TmpR.drawable.zg_tour_tmp_agent_info_photo_placeholder,
                    ),
                    contentDescription = moduleData.avatarPhotoData!!.contentDescription
                )
                isVisible = true
            }
        }
    }

    private fun setupBrokerageTextView() {
        // takeIf maps blank text such as "  " to null, so let skips the view entirely.
        moduleData.brokerageText.takeIf { it.isNotBlank() }?.let { textContent ->
            viewBinding.zgTourAgentInfoModuleBrokerageTextView.apply {
                text = textContent
                isVisible = true
            }
        }
    }

    private fun setupEmailTextView() {
        moduleData.emailText.takeIf { it.isNotBlank() }?.let { textContent ->
            viewBinding.zgTourAgentInfoModuleEmailTextView.apply {
                text = textContent
                isVisible = true

                // The listener captures textContent when it is set up, so a click sends the email
                // shown at that time.
                setOnClickListener {
                    submitIntent(
                        ZgTourTmpAgentInfoModuleIntent.EmailClickIntent(
                            email = textContent
                        )
                    )
                }
            }
        }
    }

    private fun setupHeadingTextView() {
        moduleData.headingText.takeIf { it.isNotBlank() }?.let { textContent ->
            viewBinding.zgTourAgentInfoModuleHeadingTextView.apply {
                text = textContent
                isVisible = true
            }
        }
    }

    private fun setupNameTextView() {
        moduleData.nameText.takeIf { it.isNotBlank() }?.let { textContent ->
            viewBinding.zgTourAgentInfoModuleNameTextView.apply {
                text = textContent
                isVisible = true
            }
        }
    }

    private fun setupPhoneTextView() {
        moduleData.phoneText.takeIf { it.isNotBlank() }?.let { textContent ->
            viewBinding.zgTourAgentInfoModulePhoneTextView.apply {
                text = textContent
                isVisible = true

                // As with email, the phone string bound here is passed unchanged in the intent.
                setOnClickListener {
                    submitIntent(
                        ZgTourTmpAgentInfoModuleIntent.PhoneClickIntent(
                            phone = textContent
                        )
                    )
                }
            }
        }
    }
}
