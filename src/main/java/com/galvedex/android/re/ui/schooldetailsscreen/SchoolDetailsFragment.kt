package com.galvedex.android.re.ui.schooldetailsscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.util.extensions.getSerializableHelper

/**
 * A school's details: its name and grades, its page on the web site, and, where the screen can
 * show it, a button that asks for the school's attendance zone.
 */
class SchoolDetailsFragment : Fragment() {

    /** Shows a school's attendance zone; the parent fragment or the activity may be one. */
    interface SchoolDetailsFragmentListener {
        fun onAttendanceZoneButtonClicked(schoolId: Int)
    }

    private val listener: SchoolDetailsFragmentListener?
        get() = parentFragment as? SchoolDetailsFragmentListener ?: activity as? SchoolDetailsFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.school_details_fragment, container, false)
        val school = requireArguments().getSerializableHelper(ARG_SCHOOL, SchoolInfo::class.java)
        val link = requireArguments().getString(ARG_LINK).orEmpty()

        view.requireViewById<TextView>(R.id.school_details_name).text = school?.schoolName
        view.requireViewById<TextView>(R.id.school_details_grades).apply {
            text = school?.grades?.let { getString(R.string.school_details_grades, it) }
            visibility = if (school?.grades.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.requireViewById<Button>(R.id.school_details_attendance_zone_button).apply {
            // Offered where a screen takes the zone (the map), for a school that has one.
            visibility = if (school != null && listener != null && school.attendanceZoneIds.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener { school?.let { listener?.onAttendanceZoneButtonClicked(it.schoolId) } }
        }
        view.requireViewById<WebView>(R.id.school_details_webview).apply {
            if (link.isEmpty()) {
                visibility = View.GONE
            } else {
                loadUrl(link)
            }
        }
        return view
    }

    companion object {
        private const val ARG_LINK = "SchoolDetailsFragment.link"
        private const val ARG_SCHOOL = "SchoolDetailsFragment.school"

        /** [link] is the school's page (empty for none), as SchoolLinkRetriever makes it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createInstance(context: Context, link: String, school: SchoolInfo): SchoolDetailsFragment =
            SchoolDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LINK, link)
                    putSerializable(ARG_SCHOOL, school)
                }
            }
    }
}
