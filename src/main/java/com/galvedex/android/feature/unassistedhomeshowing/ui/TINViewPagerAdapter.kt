/*
 * Supplies ViewPager pages for a list of onboarding screens, inflating one data-bound layout per
 * position and removing it when the pager discards it. The list starts empty, so no pages exist
 * until setPageList is called. Each page binds its screen with the shared openTime, and its safety
 * link forwards taps to the constructor callback.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinOnboardingScreenItemBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingScreen

class TINViewPagerAdapter(private val context: Context, private val openTime: String, private val onLearnMoreSafetyTap: (View) -> Unit): PagerAdapter() {

    private var pageList: List<OnboardingScreen> = listOf()

    fun setPageList(pageList: List<OnboardingScreen>) {
        this.pageList = pageList
        // Makes the pager re-read getCount and rebuild its pages; without it a new list would not
        // show.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pageList.size

    override fun isViewFromObject(view: View, layout: Any): Boolean {
        // The page object is the root view returned by instantiateItem, so equality identifies it.
        return view == layout as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val binding: TinOnboardingScreenItemBinding = DataBindingUtil.inflate(inflater, R.layout.tin_onboarding_screen_item, container, false)
        val view = binding.root

        binding.data = OnboardingScreenData(pageList[position], openTime)

        binding.tvSafety.text = UIUtil.formatInlineHyperlink(R.string.tin_tap_here_to_review, R.string.tin_tap_here, context)
        binding.tvSafety.setOnClickListener {
            onLearnMoreSafetyTap(it)
        }


        // Inflation passed false for attaching, so the view is added here, as the pager expects
        // instantiateItem to do.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: View, position: Int, layout: Any) {
        (container as ViewPager).removeView(layout as View)
    }

    data class OnboardingScreenData(val onboardingScreen: OnboardingScreen, val openTime: String)
}
