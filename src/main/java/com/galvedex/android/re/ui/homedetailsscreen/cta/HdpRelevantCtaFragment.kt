/*
 * Shows a row of three contact buttons on the home details screen, drawn in Compose inside a
 * fragment. The injected view model supplies the button state, and onCreateView collects it.
 * Nothing is drawn until that state is non-null. Each click is first logged through the view model
 * and then passed to the delegate that the host registered with setOnClickDelegate. onDestroy
 * clears that delegate.
 */
package com.galvedex.android.re.ui.homedetailsscreen.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.PrimaryButton
import com.galvedex.android.constellation.lib.compose.button.SecondaryButton
import com.galvedex.android.re.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HdpRelevantCtaFragment : Hilt_HdpRelevantCtaFragment() {
    @Inject
    lateinit var viewModel: HdpRelevantCtaViewModel

    /**
     * While this is null, before it is set or after onDestroy, clicks are only logged for
     * analytics.
     */
    private var onClickDelegate: ((HdpRelevantCtaViewModel.ContactButton) -> Unit)? = null

    companion object {
        /**
         * Starts the load-time telemetry transaction before the fragment exists. A fragment that
         * the system recreates through its no-argument constructor skips this call.
         */
        @JvmStatic
        fun createInstance(): HdpRelevantCtaFragment {
            ZGTelemetry.transactionStart(
                "HdpRelevantCta.LoadTime"
            )
            return HdpRelevantCtaFragment()
        }
    }

    /**
     * Replaces any earlier delegate, so only one receiver gets clicks.
     */
    fun setOnClickDelegate(delegate: (HdpRelevantCtaViewModel.ContactButton) -> Unit) {
        onClickDelegate = delegate
    }

    /**
     * Each button hands its own ContactButton from the state back to the listener, so the caller
     * decides the action per button.
     */
    @Composable
    fun HdpRelevantCtaScreen(
        state: HdpRelevantCtaViewModel.RelevantCtasViewState,
        contactButtonClickListener: (HdpRelevantCtaViewModel.ContactButton) -> Unit
    ) {
        // The primary button takes all leftover width through weight(1f), and the secondary
        // buttons size to their text. Every label is one line and ellipsized, so long text
        // truncates instead of wrapping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_x_small)
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_x_small)),
            verticalAlignment = Alignment.Top
        ) {
            val primaryButtonState =
                ButtonState(stringResource(id = state.primaryButton.buttonTextRes))
            PrimaryButton(
                primaryButtonState,
                onClick = { contactButtonClickListener.invoke(state.primaryButton) },
                modifier = Modifier.weight(1f),
                textOverflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val secondaryButton1State =
                ButtonState(stringResource(id = state.secondaryButton1.buttonTextRes))
            SecondaryButton(
                secondaryButton1State,
                onClick = { contactButtonClickListener.invoke(state.secondaryButton1) },
                modifier = Modifier.wrapContentWidth(),
                textOverflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val secondaryButton2State =
                ButtonState(stringResource(id = state.secondaryButton2.buttonTextRes))
            SecondaryButton(
                secondaryButton2State,
                onClick = { contactButtonClickListener.invoke(state.secondaryButton2) },
                modifier = Modifier.wrapContentWidth(),
                textOverflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the fragment is not attached to a context.
        val context = context ?: return null
        return ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own. This keeps the composition from outliving a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    // Recomposes on every new state. While the state is null, only the empty
                    // themed surface is shown.
                    val buttonStateState = viewModel.buttonState.collectAsState()
                    buttonStateState.value?.let { state ->
                        HdpRelevantCtaScreen(state) {
                            // Analytics run before the delegate, so the click is recorded even
                            // when no delegate is set.
                            viewModel.onButtonClickAnalytics(it)
                            onClickDelegate?.invoke(it)
                        }
                    }
                }
            }
        }.also {
            // Runs once per view creation, so a view that is rebuilt, for example when returning
            // from the back stack, logs another view event.
            viewModel.logViewEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host's lambda so the fragment no longer references the host after destruction.
        onClickDelegate = null
    }
}
