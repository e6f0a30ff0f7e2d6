/*
 * Wraps the upsell module fragment in a FrameLayout that is built only through create, which
 * inflates the layout into the view and then adds the fragment to its container. The transaction
 * is committed rather than run at once, so the container must be findable from the fragment
 * manager's host by the time it executes.
 */
package com.galvedex.android.zo.acquisitionupsells.upsellviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.zo.R
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment
import com.galvedex.android.zo.databinding.ZestOffersUpsellBinding

/**
 * Hosts the Zest offers upsell module fragment.
 *
 * The user can accept the upsell, which will launch the questionnaire as a web view.
 */
class ZestOfferUpsellView: FrameLayout {
    /**
     * Delegates to the view constructor first so the FrameLayout exists before the layout is
     * attached to it with attachToRoot true.
     */
    private constructor(context: Context, fragmentManager: FragmentManager, standingOfferPrice: Int?, upsellTreatment: OfferUpsellTreatment?): this(context) {
        val layoutInflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<ZestOffersUpsellBinding>(
            layoutInflater,
            R.layout.zest_offers_upsell,
            this,
            true
        )

        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // Each call adds a new fragment instance; the nullable price and treatment are passed
            // unchanged to newInstance.
            add(R.id.zest_offers_upsell_fragment_container, ZestOffersUpsellModuleFragment.newInstance(standingOfferPrice, upsellTreatment))
        }.commit()
    }
    private constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )

    companion object {
        fun create(
            context: Context,
            fragmentManager: FragmentManager,
            standingOfferPrice: Int?,
            upsellTreatment: OfferUpsellTreatment?
        ): ZestOfferUpsellView {
            return ZestOfferUpsellView(context, fragmentManager, standingOfferPrice, upsellTreatment)
        }
    }
}
