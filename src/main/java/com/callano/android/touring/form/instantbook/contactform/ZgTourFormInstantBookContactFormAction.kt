/*
 * One-off events that the instant-book contact form view model sends to its fragment. The class is
 * sealed, so every kind of event is declared in this file and onAction can match on all of them.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

@StabilityInferred(parameters = 1)
public sealed class ZgTourFormInstantBookContactFormAction : GtaCoreMviAction {
  @StabilityInferred(parameters = 1)
  public data object BackAction : ZgTourFormInstantBookContactFormAction()

  @StabilityInferred(parameters = 0)
  public data class NavigateToNextPage(
    public val leadSubmissionData: ZgFormLeadSubmissionData,
    public val submitFlowInputData: SubmitFlowInputData?,
  ) : ZgTourFormInstantBookContactFormAction()

  @StabilityInferred(parameters = 1)
  public data object ShowCancelLeadSubmitDialogAction : ZgTourFormInstantBookContactFormAction()

  @StabilityInferred(parameters = 1)
  public data class ShowRequestErrorDialogAction(
    public val message: String? = null,
  ) : ZgTourFormInstantBookContactFormAction()

  @StabilityInferred(parameters = 1)
  public data object ShowTourExpiredDialogAndNavigateToLoadingFragment :
      ZgTourFormInstantBookContactFormAction()
}
