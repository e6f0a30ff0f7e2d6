package com.galvedex.android.touring.myagent.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData

/**
 * Interface that allows other partners to Inject and use "my agent" views
 */
interface MyAgentInfoCardUi {
    /**
     * Displays the neutral agent card view
     *
     * @param tourCfrd - [TourContactFormRenderData]
     * @param modifier - [Modifier]
     */
    @Composable
    fun MyAgentNeutralCardView(tourCfrd: TourContactFormRenderData, modifier: Modifier)

    /**
     * Displays the clickable agent card view
     *
     * @param formData - [ZgTourFormData]
     * @param key - unique identifier per property
     * @param onRemoveAgent - lambda callback to remove the agent
     * @param onShowInfoSnackbar - lambda callback to show the info snackbar
     * @param onShowErrorSnackbar - lambda callback to show the error snackbar
     */
    @Composable
    fun MyAgentClickableCardView(
        formData: ZgTourFormData,
        key: String,
        modifier: Modifier,
        onRemoveAgent: () -> Unit,
        onShowInfoSnackbar: (message: Int) -> Unit,
        onShowErrorSnackbar: (message: Int) -> Unit
    )
}
