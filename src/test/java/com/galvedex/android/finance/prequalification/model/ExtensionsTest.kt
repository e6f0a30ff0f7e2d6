/*
 * Checks that toUiState turns a dashboard Ui whose headerActionModal is null into a ui state whose
 * actionModal is null; ui() fills the other header fields with fixed text, so only the modal
 * varies.
 */
package com.galvedex.android.finance.prequalification.model

import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import org.junit.Assert.assertNull
import org.junit.Test

/** The pre-approval dashboard's header, as the server's answer is turned into its ui state. */
class ExtensionsTest {

    private fun ui(modal: ZhlPreApprovalDashboardQuery.HeaderActionModal?) = ZhlPreApprovalDashboardQuery.Ui(
        pageTitle = "Pre-approval",
        headerHtml = "Your pre-approval",
        headerMarkdown = ZhlPreApprovalDashboardQuery.HeaderMarkdown("Your pre-approval"),
        headerActionModal = modal,
        headerSubtext = null,
    )

    @Test
    fun aHeaderWithoutAModalHasNone() {
        assertNull(ui(null).toUiState().actionModal)
    }
}
