/*
 * Keeps the saved home card in step with its three variables. Each setter stores its value, ors in
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views tied to them. Five click listeners are made once in the
 * constructor and route every tap through _internalCallbackOnClick by source id. Because that
 * method reads the current item and listener at click time, setting new ones needs no re-wiring.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter;
import com.galvedex.android.ui.base.generated.callback.OnClickListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;

/**
 * Fills the saved home card from its tracked home and badge and forwards its clicks to the
 * adapter's listener. Bit 0x1 marks the item changed, 0x2 the listener, 0x4 the badge and 0x8 a
 * full rebind.
 */
public class SavedHomeItemBindingImpl extends SavedHomeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the eight views take slots 1 to 8 of a 9-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_tag_text_view, 1);
        sViewsWithIds.put(R.id.delete_favorite_button, 2);
        sViewsWithIds.put(R.id.favorite_button, 3);
        sViewsWithIds.put(R.id.home_address_text, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.tag_recycler_view, 7);
        sViewsWithIds.put(R.id.updates_text_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public SavedHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the views by slot. The private
        // constructor then casts each one to the type the layout declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SavedHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 to 5 are the source ids switched on in _internalCallbackOnClick. Each
        // OnClickListener hands its id back to this binding.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Schedules the first full bind. The views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, because 0x8 alone already makes executeBindings refresh
                // every view: 0x8 matches the 0x9, 0xc and 0x8 checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from BR. An id not in this layout returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((TrackedHome) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) variable);
        }
        else if (BR.flexFieldInfo == variableId) {
            setFlexFieldInfo((FlexFieldFormatter.FlexFieldInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TrackedHome Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this update from racing executeBindings, which reads and zeroes the
            // same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // schedules executeBindings if it is not already pending.
        super.requestRebind();
    }
    public void setListener(@Nullable SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo FlexFieldInfo) {
        this.mFlexFieldInfo = FlexFieldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flexFieldInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one step. A setter that runs during the bind
        // therefore leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackedHome item = mItem;
        FlexFieldFormatter.FlexFieldInfo flexFieldInfo = mFlexFieldInfo;
        java.lang.String itemAddress = null;
        java.lang.String itemPrice = null;
        boolean itemHomeFavorite = false;
        java.lang.String flexFieldInfoText = null;

        // 0x9 means the item changed or a full rebind is due. Example: after only setListener the
        // bits are 0x2, and 0x2 & 0x9 is 0. The address, price and save buttons are then left
        // alone, since the listener is read only at click time.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.home
                MappableItem itemHome = item != null ? item.getHome() : null;
                // With a null item, itemHome is null and is passed to both formatter calls.
                // itemHomeFavorite stays false, so the save button shows and the unsave button
                // hides.
                itemAddress = MappableItemFormatter.getAddress(getRoot().getContext(), itemHome);
                itemPrice = MappableItemFormatter.getPrice(getRoot().getContext(), itemHome);
                if (itemHome != null) {
                    itemHomeFavorite = itemHome.isFavorite();
                }
        }
        // 0xc means the badge changed or a full rebind is due. A null badge info leaves the text
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (flexFieldInfo != null) {
                    flexFieldInfoText = flexFieldInfo.getText();
                }
        }
        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.addTagTextView.setOnClickListener(mCallback5);
                this.deleteFavoriteButton.setOnClickListener(mCallback3);
                this.favoriteButton.setOnClickListener(mCallback2);
                this.mboundView0.setOnClickListener(mCallback1);
                this.tagRecyclerView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // the unsave button for a saved home, the save button otherwise
                this.deleteFavoriteButton.setVisibility(itemHomeFavorite ? View.VISIBLE : View.GONE);
                this.favoriteButton.setVisibility(itemHomeFavorite ? View.GONE : View.VISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeAddressText, itemAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Example: null or "" hides the badge, while any non-empty text shows it.
                this.updatesTextView.setVisibility(flexFieldInfoText == null || flexFieldInfoText.isEmpty() ? View.GONE : View.VISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatesTextView, flexFieldInfoText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 the card, 2 save, 3 unsave, 4 the tags, 5 the add-tags prompt
        TrackedHome item = mItem;
        SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener = mListener;
        // Taps that arrive before both the item and the listener are set are dropped.
        if (listener == null || item == null) {
            return;
        }
        // An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                listener.onCardClicked(item);
                break;
            }
            case 2: {
                listener.onSaveAction(item, SavedHomesWithTagsAdapter.SaveAction.SAVE);
                break;
            }
            case 3: {
                listener.onSaveAction(item, SavedHomesWithTagsAdapter.SaveAction.UNSAVE);
                break;
            }
            case 4: {
                listener.onTagsClicked(item);
                break;
            }
            case 5: {
                listener.onAddTagsClicked(item);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
