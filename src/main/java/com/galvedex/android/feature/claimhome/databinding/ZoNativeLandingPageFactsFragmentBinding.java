/*
 * Holds typed references to the views of the facts fragment layout and offers static inflate
 * methods that build the concrete binding through the data-binding library. The constructor
 * receives every view of the layout in a fixed parameter order but keeps ten of them in public
 * final fields, and only those ten are reachable from this type. Instances come from inflate,
 * which picks the layout resource and returns a root not attached to any parent.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.feature.claimhome.R;

public abstract class ZoNativeLandingPageFactsFragmentBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it stays tied to the same inflated
     * view for the lifetime of the binding.
     */
    public final View ctaDivider;
    public final MaterialButton learnMoreZillowOffersButton;
    public final TextView zoEligibleHomeAddress;
    public final ImageView zoEligibleHomeImage;
    public final MaterialButton zoLandingCtaButton;
    public final View zoLandingDivider;
    public final FrameLayout zoLandingLoadingStateLayout;
    public final MaterialToolbar zoLandingPageToolbar;
    public final ConstraintLayout zoNativeLandingPageFactsContainer;
    public final View zoSellHeaderDivider;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observed-field tracking. The
     * view parameters are positional, and the subclass constructor must pass its cast slots in
     * exactly this order.
     */
    protected ZoNativeLandingPageFactsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cashOfferDescription, TextView cashOfferHeader,
            ImageView cashOfferImage, View ctaDivider, TextView homePrepDescription,
            TextView homePrepHeader, ImageView homePrepImage,
            MaterialButton learnMoreZillowOffersButton, ImageView rtbpZillowLogo,
            TextView scheduleDescription, TextView scheduleHeader, ImageView scheduleImage,
            TextView zoEligibleHomeAddress, Barrier zoEligibleHomeBarrier,
            ImageView zoEligibleHomeImage, CardView zoEligibleHomeImageContainer,
            TextView zoEligibleHomeText, MaterialButton zoLandingCtaButton, View zoLandingDivider,
            FrameLayout zoLandingLoadingStateLayout, MaterialToolbar zoLandingPageToolbar,
            ConstraintLayout zoNativeLandingPageFactsContainer,
            ScrollView zoNativeLandingPageFactsScrollView, TextView zoSellHeader,
            View zoSellHeaderDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaDivider = ctaDivider;
        this.learnMoreZillowOffersButton = learnMoreZillowOffersButton;
        this.zoEligibleHomeAddress = zoEligibleHomeAddress;
        this.zoEligibleHomeImage = zoEligibleHomeImage;
        this.zoLandingCtaButton = zoLandingCtaButton;
        this.zoLandingDivider = zoLandingDivider;
        this.zoLandingLoadingStateLayout = zoLandingLoadingStateLayout;
        this.zoLandingPageToolbar = zoLandingPageToolbar;
        this.zoNativeLandingPageFactsContainer = zoNativeLandingPageFactsContainer;
        this.zoSellHeaderDivider = zoSellHeaderDivider;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been set.
     */
    public static ZoNativeLandingPageFactsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and is passed through to inflateInternal unchecked.
     */
    @Deprecated
    public static ZoNativeLandingPageFactsFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with a null parent and attachToParent false, so the root is not added to any
        // view group and its layout_ attributes are not resolved against a parent; callers must
        // attach getRoot() themselves.
        return ViewDataBinding.<ZoNativeLandingPageFactsFragmentBinding>inflateInternal(inflater, R.layout.zo_native_landing_page_facts_fragment, null, false, component);
    }
}
