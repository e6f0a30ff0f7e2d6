/*
 * Binds a bottom sheet layout (a frame root, heading, title, subtitle, a button, a close image and
 * an icon) and sets fonts on its four text views. The constructor fills a 7-slot array with
 * mapBindings, assigns each slot to a public field and calls invalidateAll. invalidateAll sets bit
 * 0x2 under the object's lock, and executeBindings clears the flags and applies the fonts when 0x2
 * is present. No fields are observed and there is no include. The static bind method checks the
 * view's layout tag before building a binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.zillowmap.R;

public class InstantOfferBottomSheetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings looks for no included layouts.
        sIncludes = null;
        // Slots 0 to 4 are the tagged views (root, heading, title, subtitle, button), and slots 5
        // and 6 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_offer_sheet_button, 5);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.home_icon, 6);
    }
    public final android.widget.Button bottomOfferSheetButton;
    public final android.widget.TextView bottomOfferSheetSubtitle;
    public final android.widget.TextView bottomOfferSheetTitle;
    public final android.widget.ImageView closeOfferSheetButton;
    public final android.widget.ImageView homeIcon;
    public final android.widget.TextView instantOfferHeadingTitle;
    public final android.widget.FrameLayout instantOfferStickyBottomSheet;

    public InstantOfferBottomSheetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Seven slots, matching the highest index 6 used in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomOfferSheetButton = (android.widget.Button) bindings[4];
        // Only tagged views get their tag cleared. The close button and icon, found by id, keep
        // theirs.
        this.bottomOfferSheetButton.setTag(null);
        this.bottomOfferSheetSubtitle = (android.widget.TextView) bindings[3];
        this.bottomOfferSheetSubtitle.setTag(null);
        this.bottomOfferSheetTitle = (android.widget.TextView) bindings[2];
        this.bottomOfferSheetTitle.setTag(null);
        this.closeOfferSheetButton = (android.widget.ImageView) bindings[5];
        this.homeIcon = (android.widget.ImageView) bindings[6];
        this.instantOfferHeadingTitle = (android.widget.TextView) bindings[1];
        this.instantOfferHeadingTitle.setTag(null);
        this.instantOfferStickyBottomSheet = (android.widget.FrameLayout) bindings[0];
        this.instantOfferStickyBottomSheet.setTag(null);
        // Lets later lookups on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests, so a full invalidation always
                // reapplies the four fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flags matter, since there is no include to ask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is accepted but not stored
        switch (variableId) {
            case 1 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false and marks nothing
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock so a bit set during the font calls
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.galvedex.android.font.Bindings.setFont(this.bottomOfferSheetButton, com.galvedex.android.ui.font.ZFontStyle.BUTTON_BLUE, false);
                com.galvedex.android.font.Bindings.setFont(this.bottomOfferSheetSubtitle, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
                com.galvedex.android.font.Bindings.setFont(this.bottomOfferSheetTitle, com.galvedex.android.ui.font.ZFontStyle.H3, false);
                com.galvedex.android.font.Bindings.setFont(this.instantOfferHeadingTitle, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public static InstantOfferBottomSheetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout string. A missing or different tag throws,
        // and the message includes the tag it found.
        if (!"layout/instant_offer_bottom_sheet_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The public constructor then maps the views and schedules the first binding pass.
        return new InstantOfferBottomSheetBinding(bindingComponent, view);
    }
}
