/*
 * Binds one saved-home card to a MappableItem and a SavedHomesWithTagsAdapterListener. setItem and
 * setListener store their value, set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, reads texts, icons and flags from
 * MappableItemFormatter, HomePinGenerator and the item itself, and pushes them into the card's
 * views in one pass. Six OnClickListener objects are created with this object and ids 1 to 6.
 * _internalCallbackOnClick switches on that id and forwards the current item to the listener.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor can
 * report its id back to _internalCallbackOnClick.
 */
public class SavedHomeItemBindingImpl extends SavedHomeItemBinding implements com.galvedex.android.re.ui.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are referenced but have no bound expressions to slots 20 to 23 of
     * the bindings array. Slots 0 to 19 hold the views that carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four entries become imageView, salesStatus, savedByTextView and
        // coshopperTagsTextView in the base constructor. None of them is updated in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 20);
        sViewsWithIds.put(R.id.sales_status, 21);
        sViewsWithIds.put(R.id.saved_by_text_view, 22);
        sViewsWithIds.put(R.id.coshopper_tags_text_view, 23);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the card click (id 1). mboundView4 holds the flex badge and is hidden
     * when the flex text is null. mboundView5 is the badge icon and is hidden when the icon id is
     * -1.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each listener carries the id that _internalCallbackOnClick uses to pick the action. They are
     * attached to views only when bit 0x4 is set.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public SavedHomeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 24 slots, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SavedHomeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable objects are watched. This is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it, so these
        // views no longer carry binding tags.
        this.addTagTextView.setTag(null);
        this.deleteFavoriteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.homeAddressText.setTag(null);
        this.homeCardInfoPanel.setTag(null);
        this.homeSaleStatusImage.setTag(null);
        this.homeSaleStatusText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreInfoDataText1.setTag(null);
        this.moreInfoDataText2.setTag(null);
        this.moreInfoDataText3.setTag(null);
        this.priceSuffixText.setTag(null);
        this.priceText.setTag(null);
        this.priceTypeText.setTag(null);
        this.priceUnitInfoText.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.updatesTextView.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the callbacks are created, because the pass it schedules attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. That bit both attaches the click
                // listeners and, because the 0x5 mask includes it, recomputes every item-driven
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings use, so a
        // set made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave both fields untouched and report false to the caller.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvedex.android.ui.base.mappable.MappableItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.galvedex.android.ui.base.mappable.MappableItem Item) {
        // Bit 0x1 marks the item as changed. Any test against mask 0x5 in executeBindings then
        // recomputes all item-derived values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener Listener) {
        // Bit 0x2 is not part of any mask that executeBindings tests, so changing only the
        // listener updates no views. The click handlers read mListener at click time, which picks
        // up the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically. A setter called during binding sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasMoreInfo3 = false;
        java.lang.String itemPriceType = null;
        boolean itemIsBuilding = false;
        int itemFlexIconId = 0;
        int integerDeleteVisible = 0;
        boolean itemHasMoreInfo2 = false;
        int itemCardBorderlessPinBitmap = 0;
        java.lang.String priceInfoTextPrice = null;
        int integerFavoriteVisibility = 0;
        android.text.Spanned itemMoreInfo3 = null;
        java.lang.String priceInfoTextUnitInfo = null;
        boolean itemHasMoreInfo1 = false;
        java.lang.String itemPriceSuffix = null;
        int itemFlexTextViewBackgroundColor = 0;
        java.lang.String itemCardLine1Text = null;
        boolean itemFavorite = false;
        int hideDeleteButton = 0;
        android.text.Spanned itemMoreInfo2 = null;
        java.lang.String itemFlexText = null;
        android.text.Spanned itemMoreInfo1 = null;
        android.text.Spanned moreInfo1Text = null;
        float moreInfo2Margin = 0f;
        float moreInfo3Margin = 0f;
        com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener itemListener = mListener;
        com.galvedex.android.ui.base.mappable.MappableItem itemItem = mItem;
        int integer1IsEmptyInt1 = 0;
        int integer1IsEmptyInt2 = 0;
        java.lang.String itemFullAddress = null;
        int integer2IsEmptyInt1 = 0;
        int integer2Moreinfo3Visibility = 0;
        int integer2IsEmptyInt2 = 0;

        // Runs when the item changed (0x1) or on a full rebind (0x4). Every formatter value is
        // fetched up front with the root view's context.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read hasMoreInfo3(context, item)
                    itemHasMoreInfo3 = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), itemItem);
                    // read getPriceType(context, item)
                    itemPriceType = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getPriceType(getRoot().getContext(), itemItem);
                    // read item instanceof com.galvedex.android.ui.base.mappable.building.BuildingMapItem
                    itemIsBuilding = itemItem instanceof com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
                    // read getCardBorderlessPinBitmap(context, item)
                    itemCardBorderlessPinBitmap = com.galvedex.android.ui.base.mappable.home.HomePinGenerator.getCardBorderlessPinBitmap(getRoot().getContext(), itemItem);
                    // read getAddress(context, item)
                    itemFullAddress = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getAddress(getRoot().getContext(), itemItem);
                    // read getFlexText(context, item)
                    itemFlexText = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getFlexText(getRoot().getContext(), itemItem);
                    // read getPrice(context, item)
                    priceInfoTextPrice = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getPrice(getRoot().getContext(), itemItem);
                    // read getPriceUnitInfo(context, item)
                    priceInfoTextUnitInfo = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getPriceUnitInfo(getRoot().getContext(), itemItem);
                    // read hasMoreInfo2(context, item)
                    itemHasMoreInfo2 = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.hasMoreInfo2(getRoot().getContext(), itemItem);
                    // read getFlexTextViewBackgroundColor(context, item)
                    itemFlexTextViewBackgroundColor = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getFlexTextViewBackgroundColor(getRoot().getContext(), itemItem);
                    // read getFlexIconId(item)
                    itemFlexIconId = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getFlexIconId(itemItem);
                    // read hasMoreInfo1(context, item)
                    itemHasMoreInfo1 = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), itemItem);
                    // read getPriceSuffix(context, item)
                    itemPriceSuffix = com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getPriceSuffix(getRoot().getContext(), itemItem);
            // The bits added to the local dirtyFlags record which side of each condition was
            // taken. Later blocks test them so that only the needed branch values are computed;
            // they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasMoreInfo3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Building items set 0x40000, 0x4000000 and 0x100000000. Other items set 0x20000,
                // 0x2000000 and 0x80000000, which the later favorite and card-line blocks test.
                if(itemIsBuilding) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasMoreInfo2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100000 is set only when the first info line exists, so getMoreInfo1 and
                // its HTML parse are skipped for items without it.
                if(itemHasMoreInfo1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
                // The third info line is VISIBLE only when hasMoreInfo3 is true. Otherwise it is
                // GONE and takes no space.
                integer2Moreinfo3Visibility = itemHasMoreInfo3 ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean integer2IsEmpty = itemFlexText == null;
                // Holds a 0 or 1 flag for now, which is turned into a visibility further down.
                integer2IsEmptyInt2 = integer2IsEmpty ? 1 : 0;
                integer1IsEmptyInt1 = itemHasMoreInfo2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // A flex icon id of -1 means the item has no icon. It becomes 1 here and GONE at
                // the second conversion below.
                integer1IsEmptyInt2 = (itemFlexIconId == -1) ? 1 : 0;
                // The second line is indented by the padding dimension only when the first line is
                // shown beside it. Otherwise it gets the zero_dp dimension.
                moreInfo2Margin = itemHasMoreInfo1 ?
                    moreInfoDataText2.getResources().getDimension(R.dimen.homeinfo_wow_card_bottom_info_text_padding) :
                    moreInfoDataText2.getResources().getDimension(R.dimen.zero_dp);
                integer2IsEmptyInt1 = itemHasMoreInfo1 ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if(integer2IsEmptyInt2 != 0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(integer1IsEmptyInt2 != 0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // Reuses the flag variables to hold visibilities: 1 becomes GONE and 0 becomes
                // VISIBLE. For example, a null flex text gives 1, so mboundView4 is hidden.
                integer2IsEmptyInt2 = integer2IsEmptyInt2 != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
                integer1IsEmptyInt2 = integer1IsEmptyInt2 != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x100 comes only from the hasMoreInfo2 true branch, so the HTML for line two is
        // parsed only when that line will be shown.
        if ((dirtyFlags & 0x100L) != 0) {
                itemMoreInfo2 = android.text.Html.fromHtml(com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getMoreInfo2(getRoot().getContext(), mItem));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                itemMoreInfo1 = android.text.Html.fromHtml(com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getMoreInfo1(getRoot().getContext(), mItem));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the third line is padded when either of the first two lines is shown
            boolean hasMoreInfo1Or2 = itemHasMoreInfo1 || itemHasMoreInfo2;

            if((dirtyFlags & 0x5L) != 0) {
                if(hasMoreInfo1Or2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                if (hasMoreInfo1Or2) {
                    moreInfo3Margin = moreInfoDataText3.getResources().getDimension(R.dimen.homeinfo_wow_card_bottom_info_text_padding);
                }
                else {
                    moreInfo3Margin = moreInfoDataText3.getResources().getDimension(R.dimen.zero_dp);
                }
        }
        // Bit 0x40 is set only when hasMoreInfo3 is true, so getMoreInfo3 is not called for items
        // without a third line.
        if ((dirtyFlags & 0x40L) != 0) {
                itemMoreInfo3 = android.text.Html.fromHtml(com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter.getMoreInfo3(getRoot().getContext(), mItem));
        }
        // Both bits in 0x80020000 come from the non-building branch, so isFavorite is read only
        // for non-building items.
        if ((dirtyFlags & 0x80020000L) != 0) {

                if (itemItem != null) {
                    // read item.isFavorite()
                    itemFavorite = itemItem.isFavorite();
                }
                // a non-building item that isn't a favorite has no delete button
                hideDeleteButton = ((dirtyFlags & 0x20000L) != 0 && !itemFavorite) ? 1 : 0;
        }
        // Bit 0x2000000 is likewise set only for non-building items. Buildings take their status
        // text from a string resource below instead.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (itemItem != null) {
                    // read item.getCardLine1Text(context)
                    itemCardLine1Text = itemItem.getCardLine1Text(getRoot().getContext());
                }
        }
        // These overrides make sure hidden lines carry null text. A building always gets
        // hideDeleteButton = 1, the building status string and itemFavorite = true, so both the
        // favorite and delete buttons end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if(!itemHasMoreInfo3) {
                    itemMoreInfo3 = null;
                }
                if(!itemHasMoreInfo2) {
                    itemMoreInfo2 = null;
                }
                if(itemIsBuilding) {
                    hideDeleteButton = 1;
                }
                // When the first line is absent, moreInfo1Text stays null, so the hidden TextView
                // is cleared rather than keeping old text.
                if(itemHasMoreInfo1) {
                    moreInfo1Text = itemMoreInfo1;
                }
                if(itemIsBuilding) {
                    itemCardLine1Text = homeSaleStatusText.getResources().getString(R.string.salestatus_building);
                }
                if(itemIsBuilding) {
                    itemFavorite = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(hideDeleteButton != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFavorite) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Worked cases for non-building items: a favorite gives hideDeleteButton 0 and
                // itemFavorite true, so delete is VISIBLE and favorite is GONE. A non-favorite
                // gives 1 and false, so delete is GONE and favorite is VISIBLE.
                integerDeleteVisible = hideDeleteButton != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
                integerFavoriteVisibility = itemFavorite ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only bit 0x4 attaches listeners, and only invalidateAll sets it. Item changes therefore
        // reuse the listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {
                this.addTagTextView.setOnClickListener(mCallback6);
                this.deleteFavoriteButton.setOnClickListener(mCallback3);
                this.favoriteButton.setOnClickListener(mCallback2);
                this.homeCardInfoPanel.setOnClickListener(mCallback4);
                this.mboundView1.setOnClickListener(mCallback1);
                this.tagRecyclerView.setOnClickListener(mCallback5);
        }
        // All item-driven view writes happen together here, after every value above has reached
        // its final state.
        if ((dirtyFlags & 0x5L) != 0) {
                this.deleteFavoriteButton.setVisibility(integerDeleteVisible);
                this.favoriteButton.setVisibility(integerFavoriteVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.homeAddressText, itemFullAddress);
                // The pin and the flex icon are both applied as resource ids through
                // CoshopperListAdapter.setImageViewResource.
                com.galvedex.android.re.ui.coshopping.CoshopperListAdapter.setImageViewResource(this.homeSaleStatusImage, itemCardBorderlessPinBitmap);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.homeSaleStatusText, itemCardLine1Text);
                this.mboundView4.setVisibility(integer2IsEmptyInt2);
                // The flex background is an int color, which is wrapped in a drawable before being
                // set as the background.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(itemFlexTextViewBackgroundColor));
                com.galvedex.android.re.ui.coshopping.CoshopperListAdapter.setImageViewResource(this.mboundView5, itemFlexIconId);
                this.mboundView5.setVisibility(integer1IsEmptyInt2);
                this.moreInfoDataText1.setVisibility(integer2IsEmptyInt1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoDataText1, moreInfo1Text);
                android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.moreInfoDataText2, moreInfo2Margin);
                this.moreInfoDataText2.setVisibility(integer1IsEmptyInt1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoDataText2, itemMoreInfo2);
                android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.moreInfoDataText3, moreInfo3Margin);
                this.moreInfoDataText3.setVisibility(integer2Moreinfo3Visibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoDataText3, itemMoreInfo3);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceSuffixText, itemPriceSuffix);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceInfoTextPrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTypeText, itemPriceType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitInfoText, priceInfoTextUnitInfo);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.updatesTextView, itemFlexText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem and mListener at click time and does nothing when the listener is
        // null. Ids 1 and 4 open the card, 2 favorites, 3 unfavorites, and 5 and 6 open tags.
        switch(sourceId) {
            // Click on mboundView1, the card's outer clickable area.
            case 1: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCardClicked(item);
                }
                break;
            }
            // Click on favoriteButton, which is visible only for non-building, non-favorite items.
            case 2: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSaveAction(item, com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SaveAction.FAVORITE);
                }
                break;
            }
            // Click on deleteFavoriteButton, which is visible only for non-building favorites.
            case 3: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSaveAction(item, com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SaveAction.UNFAVORITE);
                }
                break;
            }
            // Click on homeCardInfoPanel, which reports the same event as id 1.
            case 4: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCardClicked(item);
                }
                break;
            }
            // Click on tagRecyclerView itself.
            case 5: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTagsClicked(item);
                }
                break;
            }
            // Click on addTagTextView, which is handled the same as a click on the tag list.
            case 6: {
                // localize variables for thread safety
                com.galvedex.android.ui.base.mappable.MappableItem item = mItem;
                com.galvedex.android.re.ui.savedhomes.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTagsClicked(item);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
