/*
 * Binds one saved-home card by filling price, address, sale status, MLS text, the 3D tag, a
 * flex-field badge, the favorite buttons and a selection checkbox from a TrackedHome, an
 * ObservableBoolean selection mode and a FlexFieldInfo, and it sends seven click sources to an
 * adapter listener. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind, and changes to the two observed ObservableBoolean values set bits the same way through
 * onFieldChange. executeBindings then takes and clears the flags under the object's lock,
 * recomputes only the groups whose bits are set, and writes them to the views. Click handlers are
 * attached only on a full rebind and read mListener and mItem when the click happens.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator;

public class SavedHomesItemBindingImpl extends SavedHomesItemBinding implements com.galvedex.android.feature.savehomes.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 24 to 36 of the bindings array, which holds 37 slots; slots 0
     * to 23 hold the views that mapBindings finds by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads for that view,
        // such as barrier at 25 and guideline at 35, or the cast there picks up the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.iv_more, 26);
        sViewsWithIds.put(R.id.ll_container, 27);
        sViewsWithIds.put(R.id.ll_price, 28);
        sViewsWithIds.put(R.id.ll_unit_info, 29);
        sViewsWithIds.put(R.id.more_info_data_text2, 30);
        sViewsWithIds.put(R.id.building_unit_info, 31);
        sViewsWithIds.put(R.id.barrier1, 32);
        sViewsWithIds.put(R.id.separator, 33);
        sViewsWithIds.put(R.id.barrier2, 34);
        sViewsWithIds.put(R.id.guideline, 35);
        sViewsWithIds.put(R.id.saved_homes_item_cta_compose_view, 36);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Root content layout inside the card; it takes the card-level click with source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Icon of the flex-field badge, shown only when FlexFieldInfo supplies an icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Inflates nothing itself: it collects the already-inflated views under root into a 37-slot
     * array and hands that array to the private constructor.
     */
    public SavedHomesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes it to the base binding; the 2 passed to
     * super is the number of observable slots used by updateRegistration, slot 0 for selection
     * mode and slot 1 for the item's isSelected.
     */
    private SavedHomesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[36]
            , (android.view.View) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags stay
        // free for other use once the views are bound.
        this.addTagTextView.setTag(null);
        this.checkboxItemSelected.setTag(null);
        this.checkboxLayout.setTag(null);
        this.deleteFavoriteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.home3dTag.setTag(null);
        this.homeSaleStatusImage.setTag(null);
        this.homeSaleStatusText.setTag(null);
        this.llHome3dTag.setTag(null);
        this.llUpdateText.setTag(null);
        // These three views have no public field in the base binding, so they are kept here as
        // private fields.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.moreInfoDataText1.setTag(null);
        this.moreInfoDataText3.setTag(null);
        this.priceSuffixText.setTag(null);
        this.priceText.setTag(null);
        this.priceTypeText.setTag(null);
        this.priceUnitInfoText.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMlsInfo.setTag(null);
        this.updatesTextView.setTag(null);
        this.viewPager.setTag(null);
        // Marks root as owned by this binding, which is how the binding can be found again from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener carries a source id from 1 to 7 that _internalCallbackOnClick
        // switches on; the field number is the id plus 7, so mCallback13 carries id 6.
        mCallback13 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit 0x20 set, so the first executeBindings runs every block,
        // including the one that attaches the click handlers.
        invalidateAll();
    }

    /**
     * Bit 0x20 is contained in every mask that executeBindings tests, so this forces all view
     * groups to be recomputed and the click handlers to be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any setter or observable change has set a bit that no executeBindings has cleared
     * yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true only when variableId matches one of the four known variables; for any other id
     * nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value for a matched id has the wrong type.
        if (BR.item == variableId) {
            setItem((com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) variable);
        }
        else if (BR.isSelectionModeActive == variableId) {
            setIsSelectionModeActive((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.flexFieldInfo == variableId) {
            setFlexFieldInfo((com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexFieldInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the item as changed; it is part of masks 0x24 and 0x26, so the home fields and
     * the isSelected registration are recomputed.
     */
    @Override
    public void setItem(@Nullable com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the item property changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, but no mask in executeBindings tests 0x8, because the listener is read only
     * when a click happens.
     */
    @Override
    public void setListener(@Nullable com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is tested by mask 0x21, which recomputes only the checkbox visibility.
     */
    @Override
    public void setIsSelectionModeActive(@Nullable androidx.databinding.ObservableBoolean IsSelectionModeActive) {
        // Moves the observer in slot 0 to this new ObservableBoolean, so a later set() on it
        // reaches onFieldChange with localFieldId 0.
        updateRegistration(0, IsSelectionModeActive);
        this.mIsSelectionModeActive = IsSelectionModeActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectionModeActive);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested only by mask 0x30, which rebuilds the badge text, icon and tinted
     * background.
     */
    @Override
    public void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo FlexFieldInfo) {
        this.mFlexFieldInfo = FlexFieldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flexFieldInfo);
        super.requestRebind();
    }

    /**
     * Called when an observed value in one of the two slots changes; a true result tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot 0 observable is the selection mode, which maps to bit 0x1.
                return onChangeIsSelectionModeActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The slot 1 observable is the current item's isSelected, which maps to bit 0x2;
                // only the checkbox checked state depends on it.
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelectionModeActive(androidx.databinding.ObservableBoolean IsSelectionModeActive, int fieldId) {
        // Only whole-object changes (BR._all) count, which is what ObservableBoolean.set sends;
        // any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lets a selection toggle re-check the checkbox without recomputing the home texts,
     * because 0x2 is in mask 0x26 but not in 0x24.
     */
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled rebind and recomputes only the value groups whose dirty bits
     * are set. For example, if only selection mode toggled, the flags are 0x1: the mask 0x21
     * matches and checkbox visibility is set, while 0x26, 0x24 and 0x30 do not match, so the item
     * and badge work is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass uses the same
        // values, even if a setter replaces them meanwhile.
        com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;
        androidx.databinding.ObservableBoolean isSelectionModeActive = mIsSelectionModeActive;
        com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter.FlexFieldInfo flexFieldInfo = mFlexFieldInfo;
        com.galvedex.android.ui.base.mappable.MappableItem itemHome = null;
        boolean itemHomeHasMoreInfo1 = false;
        boolean itemHomeHasMoreInfo3 = false;
        boolean itemHomeIsFavorite = false;
        boolean itemHomeShouldShow3dHomeTag = false;
        java.lang.String itemPriceString = null;
        java.lang.String itemPriceSuffix = null;
        java.lang.String itemPriceType = null;
        java.lang.String homeSalesStatus = null;
        java.lang.String homeMLSInfo = null;
        java.lang.String itemPriceUnitInfo = null;
        java.lang.String itemAddressWithStateCode = null;
        int itemHomePinCardBorderlessPinBitmapResId = 0;
        Drawable itemHomePinBitmap = null;
        boolean homeSalesStatusVisible = false;
        int itemHomeHasMoreInfo1RootViewVISIBLEViewGONE = 0;
        int itemHomeHasMoreInfo3RootViewVISIBLEViewGONE = 0;
        int itemHomeIsFavoriteRootViewId = 0;
        int favoriteButtonRootViewVISIBLEViewGONE = 0;
        int deleteFavoriteButtonRootViewVISIBLEViewGONE = 0;
        int homeMLSInfoRootViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        boolean itemIsSelectedGet = false;
        boolean isSelectionModeActiveGet = false;
        int checkBoxVisibility = 0;
        java.lang.String flexInfoTextString = null;
        int flexInfoBackgroundTint = 0;
        Drawable flexInfoIcon = null;
        int flexInfoBackgroundTintColor = 0;
        boolean flexInfoHaveText = false;
        boolean flexInfoHaveIcon = false;
        Drawable flexInfoBackgroundWithTint = null;
        java.lang.String stringItemAddressDefault = null;
        java.lang.String stringItemPriceUnitInfoDefault = null;
        java.lang.String stringItemPriceDefault = null;
        java.lang.String stringItemPriceSuffixDefault = null;
        java.lang.String stringItemPriceTypeDefault = null;
        java.lang.String stringHomeSalesStatusDefault = null;
        java.lang.String itemHomeMoreInfo1String = null;
        java.lang.String itemHomeMoreInfo3String = null;

        // The mask 0x26 covers a new item, an isSelected change or a full rebind, and each of
        // these needs the checkbox state read again.
        if ((dirtyFlags & 0x26L) != 0) {

            // The mask 0x24 covers only a new item or a full rebind, so an isSelected toggle does
            // not rerun these formatter calls.
            if ((dirtyFlags & 0x24L) != 0) {

                    // When item is null, itemHome stays null and is passed as null to each
                    // formatter below.
                    if (item != null) {
                        // read item.home
                        itemHome = item.getHome();
                    }

                    itemHomeHasMoreInfo1 = MappableItemFormatter.hasMoreInfo1(getRoot().getContext(), itemHome);
                    itemPriceString = MappableItemFormatter.getPrice(getRoot().getContext(), itemHome);
                    itemPriceSuffix = MappableItemFormatter.getPriceSuffix(getRoot().getContext(), itemHome);
                    itemPriceType = MappableItemFormatter.getPriceType(getRoot().getContext(), itemHome, false);
                    // Returns a drawable resource id, which is turned into a Drawable through
                    // ContextCompat further down.
                    itemHomePinCardBorderlessPinBitmapResId = HomePinGenerator.getCardBorderlessPinBitmap(itemHome, false);
                    itemHomeShouldShow3dHomeTag = FlexFieldFormatter.INSTANCE.shouldShow3dHomeTag(itemHome);
                    itemHomeHasMoreInfo3 = MappableItemFormatter.hasMoreInfo3(getRoot().getContext(), itemHome);
                    homeSalesStatus = MappableItemFormatter.getSalesStatus(getRoot().getContext(), itemHome);
                    homeMLSInfo = MappableItemFormatter.getMLSFieldString(itemHome, getRoot().getContext());
                    itemPriceUnitInfo = MappableItemFormatter.getPriceUnitInfo(getRoot().getContext(), itemHome);
                    itemAddressWithStateCode = MappableItemFormatter.getAddressWithStateCode(getRoot().getContext(), itemHome);

                    // When there is no home, itemHomeIsFavorite stays false, which shows the
                    // favorite button and hides the delete-favorite button.
                    if (itemHome != null) {
                        // read item.home.favorite
                        itemHomeIsFavorite = itemHome.isFavorite();
                    }

                    // The two more-info lines are GONE, not INVISIBLE, so they take no space when
                    // the formatter reports that there is nothing to show.
                    itemHomeHasMoreInfo1RootViewVISIBLEViewGONE = itemHomeHasMoreInfo1 ? View.VISIBLE : View.GONE;
                    itemHomePinBitmap = ContextCompat.getDrawable(getRoot().getContext(), itemHomePinCardBorderlessPinBitmapResId);
                    itemHomeHasMoreInfo3RootViewVISIBLEViewGONE = itemHomeHasMoreInfo3 ? View.VISIBLE : View.GONE;
                    // The sale-status image is shown only when a status string exists; its text
                    // falls back to "" further down.
                    homeSalesStatusVisible = homeSalesStatus != null;
                    // When the home is a favorite, the add-tag view's up-focus target is the
                    // delete-favorite button, because that is the one of the pair that is visible;
                    // otherwise it is the favorite button.
                    itemHomeIsFavoriteRootViewId = itemHomeIsFavorite ? R.id.delete_favorite_button : R.id.favorite_button;
                    // read item.home.favorite ? View.GONE : View.VISIBLE
                    favoriteButtonRootViewVISIBLEViewGONE = itemHomeIsFavorite ? View.GONE : View.VISIBLE;
                    // The MLS line is hidden only for a null string; an empty string still leaves
                    // it visible.
                    homeMLSInfoRootViewVISIBLEViewGONE = homeMLSInfo == null ? View.GONE : View.VISIBLE;
                    // read item.home.favorite ? View.VISIBLE : View.GONE
                    deleteFavoriteButtonRootViewVISIBLEViewGONE = !itemHomeIsFavorite ? View.GONE : View.VISIBLE;
            }

                // Read outside the 0x24 block so that it runs on 0x2 alone as well.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Moves the observer in slot 1 to the current item's isSelected, so that selecting
                // a different item stops updates from the previous item's observable.
                updateRegistration(1, itemIsSelected);
                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
        }
        // The mask 0x21 covers a selection-mode change or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
                // A null ObservableBoolean counts as false, so the checkbox layout becomes GONE.
                if (isSelectionModeActive != null) {
                    // read isSelectionModeActive.get()
                    isSelectionModeActiveGet = isSelectionModeActive.get();
                }
                // read isSelectionModeActive.get() ? View.VISIBLE : View.GONE
                checkBoxVisibility = isSelectionModeActiveGet ? View.VISIBLE : View.GONE;
        }
        // The mask 0x30 covers a new FlexFieldInfo or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                // When flexFieldInfo is null, the text and the icon stay null and the tint
                // resource stays 0.
                if (flexFieldInfo != null) {
                    flexInfoTextString = flexFieldInfo.getText();
                    flexInfoBackgroundTint = flexFieldInfo.getBackgroundTint();
                    flexInfoIcon = flexFieldInfo.getIcon();
                }
                // A null text hides the badge row, and a null icon hides the badge image.
                flexInfoHaveText = flexInfoTextString != null;
                // The tint is resolved from a color resource id into a color value, and that color
                // is applied to the shared background drawable.
                flexInfoBackgroundTintColor = ContextCompat.getColor(getRoot().getContext(), flexInfoBackgroundTint);
                flexInfoHaveIcon = flexInfoIcon != null;
                // One tinted drawable is built here and set as the background of both the 3D tag
                // row and the badge row.
                flexInfoBackgroundWithTint = FlexFieldFormatter.INSTANCE.getBackgroundwithTint(getRoot().getContext(), flexInfoBackgroundTintColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // missing values are shown as empty text
                stringItemAddressDefault = itemAddressWithStateCode == null ? "" : itemAddressWithStateCode;
                stringItemPriceUnitInfoDefault = itemPriceUnitInfo == null ? "" : itemPriceUnitInfo;
                stringItemPriceDefault = itemPriceString == null ? "" : itemPriceString;
                stringItemPriceSuffixDefault = itemPriceSuffix == null ? "" : itemPriceSuffix;
                stringItemPriceTypeDefault = itemPriceType == null ? "" : itemPriceType;
                stringHomeSalesStatusDefault = homeSalesStatus == null ? "" : homeSalesStatus;

                // Formatted only when its visibility flag is true; otherwise the text stays null
                // and is set on a GONE view.
                if (itemHomeHasMoreInfo3) {
                    itemHomeMoreInfo3String = MappableItemFormatter.getMoreInfo3(getRoot().getContext(), itemHome, false);
                }
                if (itemHomeHasMoreInfo1) {
                    // A trailing comma is appended to the first more-info text, so "3 bd" is shown
                    // as "3 bd,".
                    itemHomeMoreInfo1String = MappableItemFormatter.getMoreInfo1(getRoot().getContext(), itemHome, false) + ",";
                }
        }
        // Only a full rebind reaches this block, so the click handlers and the 3D tour label are
        // set once and not again on item or listener changes.
        if ((dirtyFlags & 0x20L) != 0) {
                this.addTagTextView.setOnClickListener(mCallback12);
                this.checkboxLayout.setOnClickListener(mCallback14);
                this.deleteFavoriteButton.setOnClickListener(mCallback11);
                this.favoriteButton.setOnClickListener(mCallback10);
                // The label comes from a string resource in the base UI module, not from the item.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.home3dTag, this.home3dTag.getResources().getString(com.galvedex.android.ui.base.R.string.master_3d_tour));
                this.mboundView1.setOnClickListener(mCallback8);
                this.tagRecyclerView.setOnClickListener(mCallback13);
                this.viewPager.setOnClickListener(mCallback9);
        }
        // This block uses the values computed in the 0x24 block, so both blocks have to test the
        // same mask.
        if ((dirtyFlags & 0x24L) != 0) {
            this.addTagTextView.setNextFocusUpId(itemHomeIsFavoriteRootViewId);
            this.deleteFavoriteButton.setVisibility(deleteFavoriteButtonRootViewVISIBLEViewGONE);
            this.favoriteButton.setVisibility(favoriteButtonRootViewVISIBLEViewGONE);
            // This BindingsKt.setVisibility helper takes a boolean rather than a View visibility
            // constant.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.homeSaleStatusImage, homeSalesStatusVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeSaleStatusImage, itemHomePinBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeSaleStatusText, stringHomeSalesStatusDefault);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.llHome3dTag, itemHomeShouldShow3dHomeTag);
            // Visibility is set before the text for each more-info line, using the flags from the
            // 0x24 block.
            this.moreInfoDataText1.setVisibility(itemHomeHasMoreInfo1RootViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoDataText1, itemHomeMoreInfo1String);
            this.moreInfoDataText3.setVisibility(itemHomeHasMoreInfo3RootViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoDataText3, itemHomeMoreInfo3String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceSuffixText, stringItemPriceSuffixDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringItemPriceDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTypeText, stringItemPriceTypeDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitInfoText, stringItemPriceUnitInfoDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringItemAddressDefault);
            this.tvMlsInfo.setVisibility(homeMLSInfoRootViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMlsInfo, homeMLSInfo);
        }
        // On a full rebind with a null item, itemIsSelectedGet stays false and the checkbox is
        // cleared.
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxItemSelected, itemIsSelectedGet);
        }
        // Only this view depends on selection mode; the checkbox inside it keeps its checked
        // state.
        if ((dirtyFlags & 0x21L) != 0) {
            this.checkboxLayout.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The 3D tag row gets its background from the flex info, while its visibility comes
            // from the home in the 0x24 block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHome3dTag, flexInfoBackgroundWithTint);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.llUpdateText, flexInfoHaveText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llUpdateText, flexInfoBackgroundWithTint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, flexInfoIcon);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.mboundView6, flexInfoHaveIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatesTextView, flexInfoTextString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = null;
        // item
        com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome item = mItem;

        // The source ids follow the constructor's listener order: 1 is the card content, 2 the
        // view pager, 3 the favorite button, 4 the delete-favorite button, 5 the add-tag text, 6
        // the tag list and 7 the checkbox layout.
        switch(sourceId) {
            // When no listener is set, the click is dropped; item can still be null and is passed
            // as it is.
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onCardClicked(item);
                }
                break;
            }
            // A click on the photo pager counts as a click on the card.
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onCardClicked(item);
                }
                break;
            }
            // The favorite button is visible only for a home that is not a favorite, so its click
            // asks for SAVE.
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onSaveAction(item, com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction.SAVE);
                }
                break;
            }
            // The delete-favorite button is visible only for a favorite home, so its click asks
            // for UNSAVE.
            case 4: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onSaveAction(item, com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SaveAction.UNSAVE);
                }
                break;
            }
            // The add-tag text opens tag adding for this item.
            case 5: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onAddTagsClicked(item);
                }
                break;
            }
            // A click on the tag list reports the item whose tags were clicked.
            case 6: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onTagsClicked(item);
                }
                break;
            }
            // A click on the checkbox area reports a card click, not a direct checkbox change; the
            // checked state comes back only through item.isSelected.
            case 7: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {
                    listener.onCardClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The final click listeners are created in the constructor and attached in the 0x20 block of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
}
