/*
 * Hosts the tour cancel screen and returns the user's choice to the caller as an activity result.
 * onCreate injects the navigation, then sets the Compose content; submitting puts the answer id
 * and form input into a RESULT_OK intent and finishes, while back finishes without setting a
 * result.
 */
package com.galvedex.android.touring.tourcancel.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.tourcancel.pub.TourCancelComponentNavigation
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class TourCancelActivity : AppCompatActivity() {

    @Inject
    lateinit var tourCancelComponentNavigation: TourCancelComponentNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede any use of the lateinit field, which setContent reads.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            tourCancelComponentNavigation.TourCancelComponent(
                onSubmitCancelTour = {
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra("TOUR_CANCEL_ANSWER_ID", it.id)
                            putExtra("TOUR_CANCEL_ANSWER_FORM_INPUT", it.formField?.input ?: "")
                        },
                    )
                    finish()
                },
                onBackPressed = {
                    finish()
                },
            )
        }
    }
}
