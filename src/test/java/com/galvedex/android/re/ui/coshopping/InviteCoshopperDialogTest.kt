/*
 * Drives the co-shopper invite dialog end to end under Robolectric against the server rule on its
 * fixed port. The test signs in through LoginManager, shows the dialog from a bare
 * FragmentActivity and reaches its views through the data binding. A malformed email must show the
 * error text and send no Coshopping request. A well-formed one then closes the dialog, and both
 * the server's coshopping store and CoshoppingManager's listing report the link as pending. Each
 * step idles or polls the main looper, where the dialog and the managers post their work.
 */
package com.galvedex.android.re.ui.coshopping

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.re.ui.databinding.InviteCoshopperLayoutBinding
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.ui.base.coshopping.CoshoppingManager
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager
import com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The co-shopper invite, shown as the saved homes list's upsell shows it: signed in, a malformed
 * email is refused on the screen, and an invited email is kept by the stand-in server, which then
 * lists it as a pending co-shopper.
 */
@RunWith(RobolectricTestRunner::class)
class InviteCoshopperDialogTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun anInvitedCoshopperIsKeptAndListedAsPending() {
        server.serve()
        // Seeds the one account the sign-in below uses; its email is the inviter whose link the
        // server is asked about later.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell, null)
            .showAllowingStateLoss(host, "invite_coshoppers_dialog")
        // Runs the pending fragment transaction so that the dialog's view exists before
        // findFragmentByTag and requireView.
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("invite_coshoppers_dialog")!!.requireView()
        val binding = DataBindingUtil.findBinding<InviteCoshopperLayoutBinding>(dialog)!!

        // An address with no top-level domain; the checks below expect the error text to be
        // visible and no request on the Coshopping path.
        binding.coshoperEmail.setText("bo@example")
        binding.sendInviteBtn.performClick()
        idle()
        val error = binding.errorTxt
        println("Malformed email: ${error.text}")
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(server.requests.none { it.path == "/web-services/Coshopping" })

        binding.coshoperEmail.setText("bo@example.com")
        binding.sendInviteBtn.performClick()
        // The dialog removes itself once the invite goes through, so its absence marks the request
        // as done.
        awaitOnMainLooper { host.supportFragmentManager.findFragmentByTag("invite_coshoppers_dialog") == null }
        assertEquals(LinkStatus.Pending, server.coshopping.link("ada@example.com", "bo@example.com"))

        var listed: Set<Coshopper>? = null
        // The callback sets listed whenever the answer is delivered, and the wait below polls the
        // main looper until it is set.
        CoshoppingManager.getInstance().getCoshoppers(object : ICoshoppingManager.ICoshopperCallback<Set<Coshopper>, Void> {
            override fun onSuccess(result: Set<Coshopper>, coshopperSet: Set<Coshopper>) { listed = result }
            override fun onError(status: ICoshoppingManager.Status, message: Void?, coshopperSet: Set<Coshopper>) = Unit
        })
        awaitOnMainLooper { listed != null }
        println("Co-shoppers: $listed")
        val bo = listed!!.single()
        assertEquals("bo@example.com", bo.user.userEmail)
        assertEquals(Coshopper.LinkStatus.Pending, bo.outgoingLinkStatus)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
