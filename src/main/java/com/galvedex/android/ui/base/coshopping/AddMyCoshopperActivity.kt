/*
 * Collects an email address, checks it locally and asks the coshopping view model to invite that
 * person, optionally tied to one property id. launch puts the id into the intent, and onCreate
 * reads it back, with -1 meaning none. A submit strips spaces, validates the text, then observes
 * the invite result: success or cancel closes the screen, and an error shows a message under the
 * field. Exceptions the view model throws straight away are mapped to string resources on the same
 * field.
 */
package com.galvedex.android.ui.base.coshopping

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel
import com.galvedex.android.ui.base.databinding.AddMyCoshopperLayoutBinding
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException
import com.galvedex.android.ui.base.exception.InvalidEmailException
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException
import com.galvedex.android.ui.base.exception.SelfInvitationException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.util.EmailUtil

class AddMyCoshopperActivity : ZillowBaseActivity() {
    lateinit var coshopperViewModel: CoshoppingViewModel
    /**
     * Holds -1 when no id was passed; only onCreate sets it, from the intent extra.
     */
    var zpid = -1
        private set
    lateinit var binding: AddMyCoshopperLayoutBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMyCoshopperLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A missing extra gives -1, the same as an explicit -1 passed to launch.
        zpid = intent.getIntExtra(ZPID_EXTRA, -1)
        coshopperViewModel = ViewModelProviders.of(this).get(CoshoppingViewModel::class.java)

        binding.submitButton.setOnClickListener {
            val email = formatEmail(binding.emailTextInputLayout.inputView.text.toString())
            if (email != null && validateInput(email)) {
                // -1 becomes null so the invite carries no property; any other id, for example 42,
                // is sent as "42".
                val zpidString = if (zpid == -1) null else zpid.toString()
                try {
                    // The catches below handle only exceptions thrown while this call is made;
                    // failures reported later arrive as the Error status instead. A not-logged-in
                    // exception is swallowed with no message.
                    coshopperViewModel.inviteCoshopper(email, zpidString)
                            .observe(this, Observer { resource ->
                                when (resource.status) {
                                    // Loading leaves the screen open and waits for the next
                                    // status.
                                    Resource.Status.Loading -> return@Observer
                                    Resource.Status.Success -> finish()
                                    Resource.Status.Cancelled -> finish()
                                    Resource.Status.Error -> {
                                        // Uses the error text carried by the resource, or a fixed
                                        // fallback when it is null.
                                        binding.emailTextInputLayout.showError(resource?.errorData ?: "Error adding coshopper")
                                    }
                                }
                            })
                } catch (e: CoshopperAlreadyInvitedException) {
                    binding.emailTextInputLayout.showError(getString(R.string.already_invited_coshopper_error))
                } catch (e: UserNotLoggedInException) {
                    // do nothing
                } catch (e: InvalidEmailException) {
                    binding.emailTextInputLayout.showError(getString(R.string.invalid_email_address))
                } catch (e: MaxCoshopperLimitException) {
                    binding.emailTextInputLayout.showError(getString(R.string.max_coshopper_limit_error))
                } catch (e: SelfInvitationException) {
                    binding.emailTextInputLayout.showError(getString(R.string.self_invite_error))
                }
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the soft keyboard whenever the screen is paused, using the root view's window
        // token.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun validateInput(email: String?): Boolean {
        // The safe call makes null and empty both fail here with the blank-email message, before
        // the format check runs.
        if (email?.isNotEmpty() != true) {
            binding.emailTextInputLayout.showError(getString(R.string.login_blank_email))
            return false
        }

        if (!EmailUtil.validateEmail(email)) {
            binding.emailTextInputLayout.showError(getString(R.string.invalid_email_error))
            return false
        }

        return true
    }

    private fun formatEmail(email: String?): String? {
        // Only the space character is removed; tabs and other whitespace stay. Returns null only
        // for null input.
        return email?.replace(" ", "")
    }

    companion object {
        private const val ZPID_EXTRA = "com.galvedex.android.ui.base.share.coshopping.zpid_extra"

        fun launch(context: Context?, zpid: Int) {
            // A null context makes the launch do nothing.
            context?.apply {
                val intent = Intent(this, AddMyCoshopperActivity::class.java)
                intent.putExtra(ZPID_EXTRA, zpid)
                startActivity(intent)
            }
        }
    }
}
