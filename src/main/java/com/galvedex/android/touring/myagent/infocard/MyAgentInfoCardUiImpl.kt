/*
 * Supplies the agent card composables behind the MyAgentInfoCardUi interface. The neutral card
 * copies the optional agent data from the render data into a MyAgentInfoData. The clickable card
 * first needs a host activity. It gets its view model from that activity, the form data and the
 * key, then passes the view model and the three callbacks to the view.
 */
package com.galvedex.android.touring.myagent.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.infocard.view.MyAgentClickableCardViewImpl
import com.galvedex.android.touring.myagent.infocard.view.MyAgentNeutralCardViewImpl
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentClickableCardViewModel
import com.galvedex.android.touring.myagent.infocard.viewmodel.injectMyAgentInfoCardViewModel
import com.callano.android.touring.compose.mvi.getActivity

/**
 * Anvil binds this class as the MyAgentInfoCardUi implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class MyAgentInfoCardUiImpl : MyAgentInfoCardUi {
    @Composable
    override fun MyAgentNeutralCardView(
        tourCfrd: TourContactFormRenderData,
        modifier: Modifier,
    ) {
        // A null myAgentData or any null field becomes an empty string, so the view never receives
        // null.
        MyAgentNeutralCardViewImpl(
            MyAgentInfoData(
                displayName = tourCfrd.myAgentData?.displayName ?: "",
                businessName = tourCfrd.myAgentData?.businessName ?: "",
                imageUrl = tourCfrd.myAgentData?.imageUrl ?: ""
            ),
            modifier
        )
    }

    @Composable
    override fun MyAgentClickableCardView(
        formData: ZgTourFormData,
        key: String,
        modifier: Modifier,
        onRemoveAgent: () -> Unit,
        onShowInfoSnackbar: (Int) -> Unit,
        onShowErrorSnackbar: (Int) -> Unit
    ) {
        // Without an activity the composable returns early and no card is drawn.
        val context = getActivity() ?: return
        val viewModel: MyAgentClickableCardViewModel =
            injectMyAgentInfoCardViewModel(context, formData, key)

        MyAgentClickableCardViewImpl(
            viewModel,
            modifier,
            onShowInfoSnackbar = onShowInfoSnackbar,
            onRemoveAgent = onRemoveAgent,
            onShowErrorSnackbar = onShowErrorSnackbar
        )
    }
}
