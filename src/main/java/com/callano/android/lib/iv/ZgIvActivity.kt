/*
 * Hosts the flow's navigation graph. onCreate reads the start-destination data from the intent,
 * sets up the toolbar and the destination listener, then picks the start destination and copies
 * the login memento, email and support number that fragments read. Destination changes set flags
 * that steer back-press handling. In the Zo flow, leaving after verification has started posts a
 * cancel analytic event carrying the seconds since the flow started, and that start time survives
 * recreation through saved state.
 */
package com.callano.android.lib.iv

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.galvedex.android.constellation.lib.getTintedDrawable
import com.callano.android.iv.R
import com.callano.android.iv.databinding.ZgIvActivityBinding
import com.callano.android.lib.ZgIv
import com.callano.android.lib.core.base.ZgIvCoreBaseActivity
import com.callano.android.lib.iv.core.ZgIvActivityNewConStartDestinationData
import com.callano.android.lib.iv.core.ZgIvActivityStartDestinationData
import com.callano.android.lib.iv.core.ZgIvActivityZoDisabledTourConfirmationStartDestinationData
import com.callano.android.lib.iv.core.ZgIvActivityZoStartDestinationData
import com.callano.android.lib.iv.core.ZgIvFlowType

import java.util.concurrent.TimeUnit

internal class ZgIvActivity : ZgIvCoreBaseActivity() {
    /**
     * Resolved on first use, which happens in initNavigationDestinationChangeListener after
     * setContentView has added the nav host fragment.
     */
    private val navigator: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.zg_iv_nav_host_fragment) as NavHostFragment).navController
    }
    private lateinit var viewBinding: ZgIvActivityBinding
    /**
     * True only on the success or failure destinations, where back finishes the activity instead
     * of popping the stack.
     */
    private var isBackPressCloseState: Boolean = false
    /**
     * Starts true and afterwards is true only while the name fragment is the current destination.
     */
    private var isInStartVerificationState: Boolean = true
    private var isZoFlow: Boolean = false

    internal lateinit var flowType: ZgIvFlowType
    internal lateinit var loginMemento: String
    internal lateinit var email: String
    internal lateinit var supportPhoneNumber: String
    /**
     * Zero until the end of onCreate, after which the elapsed seconds are measured from it.
     */
    internal var ivFlowStartTime: Long = 0
        private set
    /**
     * Set by fragments through setHasStartedVerification, and cleared on back after posting the
     * cancel event so the same event is not posted again.
     */
    internal var hasStartedVerification: Boolean = false

    private var startDestinationData: ZgIvActivityStartDestinationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startDestinationData = intent.getParcelableExtra(
            "BUNDLE_EXTRA_IV_ACTIVITY_START_DESTINATION_DATA_KEY"
        )
        viewBinding = ZgIvActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initToolbar()
        initNavigationDestinationChangeListener()
        // Must run before any fragment reads the lateinit fields; if the intent data is null or of
        // another type, no branch assigns them.
        setupInitialData(savedInstanceState)
        // Set after setup, so the elapsed time is counted from the end of the first onCreate; it is
        // restored on recreation, including after rotation.
        ivFlowStartTime = savedInstanceState?.takeIf { it.containsKey(IV_FLOW_START_TIME_KEY) }
            ?.getLong(IV_FLOW_START_TIME_KEY) ?: System.currentTimeMillis()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the original start time so elapsed seconds keep counting across rotation instead
        // of restarting.
        outState.putLong(IV_FLOW_START_TIME_KEY, ivFlowStartTime)
    }

    override fun onBackPressed() {
        // The cancel event is posted only from the name step of the Zo flow once verification has
        // started.
        if (isInStartVerificationState && isZoFlow && hasStartedVerification) {
            ZgIv.zgIvAnalyticSignals.trackZoVerificationCancelDataEvent.setPost(
                ivElapsedSecondsTime)
            hasStartedVerification = false
        }
        // From the address step, back returns to the phone number step
        if (navigator.currentDestination?.id == R.id.zg_iv_zo_address_fragment) {
            // With inclusive set to false, the phone number fragment stays on the stack and
            // becomes the current destination.
            navigator.popBackStack(R.id.zg_iv_zo_phone_number_fragment, false)
        } else {
            if (isBackPressCloseState) {
                finish()
            } else {
                // Default handling pops the navigation stack, or finishes the activity when
                // nothing is left to pop.
                super.onBackPressed()
            }
        }
    }

    private fun initToolbar() {
        viewBinding.zgIvToolbar.navigationIcon = getTintedDrawable(
            R.color.text_primary,
            R.drawable.ic_cn_close_outline
        )
        viewBinding.zgIvToolbar.title = ""
        setSupportActionBar(viewBinding.zgIvToolbar)
        // The close icon takes the up button's place, and tapping it finishes the whole activity
        // from any destination.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        viewBinding.zgIvToolbar.setNavigationOnClickListener {
            // Unlike back, this posts the cancel event from any destination, not only the name
            // step.
            if (isZoFlow && hasStartedVerification) {
                ZgIv.zgIvAnalyticSignals.trackZoVerificationCancelDataEvent.setPost(
                    ivElapsedSecondsTime)
            }
            finish()
        }
    }

    private fun initNavigationDestinationChangeListener() {
        // Runs on each destination change, so both flags always reflect the current destination.
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            isBackPressCloseState = destination.id == R.id.zg_iv_zo_verification_success_fragment ||
                    destination.id == R.id.zg_iv_zo_verification_failure_fragment
            isInStartVerificationState = destination.id == R.id.zg_iv_name_fragment
        }
    }

    private fun setupInitialData(savedInstanceState: Bundle?) {
        // Each branch fills the shared fields. The start destination is replaced only on first
        // creation because the controller restores its own stack after recreation. isZoFlow is not
        // saved, so it is set again every time.
        when (startDestinationData) {
            is ZgIvActivityZoStartDestinationData -> {
                val zgIvActivityZoStartDestinationData =
                    (startDestinationData as ZgIvActivityZoStartDestinationData)
                loginMemento = zgIvActivityZoStartDestinationData.ivData.loginMemento
                email = zgIvActivityZoStartDestinationData.ivData.email
                supportPhoneNumber = zgIvActivityZoStartDestinationData.ivData.supportPhoneNumber
                flowType = ZgIvFlowType.ZO_SELF_TOUR

                // Only the Zo branch passes arguments, and they carry the self tour time
                // description to the start destination.
                val startDestinationArgs = Bundle()
                startDestinationArgs.putString(
                    "selfTourTimeDescription",
                    zgIvActivityZoStartDestinationData.ivData.selfTourTimeDescription
                )
                if (savedInstanceState == null) {
                    updateNavGraphStartDestination(
                        zgIvActivityZoStartDestinationData.startDestinationFragmentId,
                        startDestinationArgs
                    )
                }
                isZoFlow = true
            }
            is ZgIvActivityZoDisabledTourConfirmationStartDestinationData -> {
                val zgIvActivityZoDisabledTourStartDestinationData =
                    (startDestinationData as ZgIvActivityZoDisabledTourConfirmationStartDestinationData)
                loginMemento = zgIvActivityZoDisabledTourStartDestinationData.ivData.loginMemento
                email = zgIvActivityZoDisabledTourStartDestinationData.ivData.email
                supportPhoneNumber =
                    zgIvActivityZoDisabledTourStartDestinationData.ivData.supportPhoneNumber
                flowType = ZgIvFlowType.ZO_SELF_TOUR
                if (savedInstanceState == null) {
                    updateNavGraphStartDestination(zgIvActivityZoDisabledTourStartDestinationData.startDestinationFragmentId)
                }
                isZoFlow = true
            }
            is ZgIvActivityNewConStartDestinationData -> {
                val zgIvActivityNewConStartDestinationData =
                    (startDestinationData as ZgIvActivityNewConStartDestinationData)
                loginMemento = zgIvActivityNewConStartDestinationData.ivData.loginMemento
                email = zgIvActivityNewConStartDestinationData.ivData.email
                // This flow has no support number, and isZoFlow stays false, so no cancel events
                // are posted.
                supportPhoneNumber = ""
                flowType = ZgIvFlowType.NEW_CON_SELF_TOUR
                if (savedInstanceState == null) {
                    updateNavGraphStartDestination(zgIvActivityNewConStartDestinationData.startDestinationFragmentId)
                }
            }
        }
    }

    private fun updateNavGraphStartDestination(
        @IdRes startDestinationRes: Int,
        args: Bundle? = null
    ) {
        // setStartDestination alone does not move the controller; setGraph has to be called again
        // for the new start destination and its arguments to take effect, with a newly inflated
        // graph (navigation 2.8 ignores setGraph with the graph the controller already holds).
        navigator.navInflater.inflate(R.navigation.zg_iv_navigation).apply {
            // Without arguments the graph is assigned directly; with arguments setGraph passes
            // them to the start destination.
            setStartDestination(startDestinationRes)
            if (args != null) {
                navigator.setGraph(this, args)
            } else {
                navigator.graph = this
            }
        }
    }

    /**
     * For example, a start of 10000 ms and a current time of 75500 ms give 65500 ms, which
     * truncates to 65 seconds.
     */
    private val ivElapsedSecondsTime: Long
        get() {
            val durationMilliSeconds = System.currentTimeMillis() - ivFlowStartTime
            return TimeUnit.MILLISECONDS.toSeconds(durationMilliSeconds)
        }

    private companion object {
        private const val IV_FLOW_START_TIME_KEY = "IV_FLOW_START_TIME_KEY"
    }
}
