/*
 * Declares the typed binding for the home upsell layout. A subclass passes the upsell views and a
 * nested toolbar binding to the protected constructor, and only the toolbar binding is stored in a
 * field.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class YourhomeupsellV2Binding extends ViewDataBinding {
/**
 * Holds the toolbar as a binding object rather than a view, so the toolbar's own views are reached
 * through that binding's fields.
 */
@NonNull
public final ToolbarAsActionbarV2Binding toolbarAsActionbar;

/**
 * A subclass must pass the arguments in this order, and the constructor keeps only
 * toolbarAsActionbar.
 */
protected YourhomeupsellV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView yourHomeUpsellHouseImage, TextView yourhomeupsell1stparagraphsmall,
        TextView yourhomeupsell2ndparagraphsmall, Button yourhomeupsellActivateButton,
        TextView yourhomeupsellBodyLargeText, ToolbarAsActionbarV2Binding toolbarAsActionbar,
        Button yourhomeupsellViewDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
}
}
