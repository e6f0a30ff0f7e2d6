/*
 * Shows the manage-tours list dialog in its own activity. The dependency graph first fills the two
 * injected fields. The Compose content then renders the dialog inside the themed surface and
 * passes in the navigation handler. createIntent gives callers the Intent that launches this
 * screen.
 */
package com.galvedex.android.touring.managetours

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import javax.inject.Inject

@MemberInject(AppScope::class)
class ManageToursActivity : AppCompatActivity() {
    @Inject
    lateinit var manageToursNavigation: ManageToursComponentNavigation

    @Inject
    lateinit var navActionHandler: NavActionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before setContent reads the lateinit fields, because reading them earlier
        // throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            ConstellationThemedSurface {
                manageToursNavigation.ManageTourListDialog(navActionHandler = navActionHandler) {
                    // The activity closes whenever the dialog invokes its trailing callback.
                    finish()
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ManageToursActivity::class.java,
            )
        }
    }
}
