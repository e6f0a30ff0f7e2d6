/*
 * Shows a school's details for the SchoolInfo that launch puts in the intent, and closes
 * immediately when that extra is missing. The title is the school's name. On first creation, the
 * activity builds the school link with SchoolLinkRetriever from the injected web host and places a
 * SchoolDetailsFragment in the container.
 */
package com.galvedex.android.re.ui.schooldetailsscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.extensions.getSerializableHelper

/** Shows a school's details ([SchoolDetailsFragment]) on its own screen. */
class SchoolDetailsActivity : ZillowBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.school_details_activity)
        val school = intent.extras?.getSerializableHelper(EXTRA_SCHOOL, SchoolInfo::class.java)
        // With no readable school extra, the activity finishes, and the return keeps the code
        // below from using a null school.
        if (school == null) {
            finish()
            return
        }
        title = school.schoolName
        // Only on first creation; after recreation the fragment manager's restored fragment is
        // kept instead of being replaced with a new one.
        if (savedInstanceState == null) {
            val link = SchoolLinkRetriever(UIZillowInjectors.get(this).webHost).getSchoolLink(school.link)
            supportFragmentManager.beginTransaction()
                .replace(R.id.school_details_container, SchoolDetailsFragment.createInstance(this, link, school))
                .commit()
        }
    }

    override fun getAnalyticsLabel(): String = "SchoolDetails"

    companion object {
        private const val EXTRA_SCHOOL = "SchoolDetailsActivity.school"

        @JvmStatic
        fun launch(activity: Activity, school: SchoolInfo) {
            // The school goes in as a serializable extra under the key that onCreate reads back.
            activity.startActivity(Intent(activity, SchoolDetailsActivity::class.java).putExtra(EXTRA_SCHOOL, school))
        }
    }
}
