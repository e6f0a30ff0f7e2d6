/*
 * Binds the home info card layout to typed view fields and gives seven of its text views fixed
 * font styles. The constructor has the base class walk the inflated tree into a 22-slot array,
 * guided by the static include table and the id-to-slot map, and then casts each slot to a field.
 * The dirty bit 0x2 is set by invalidateAll and consumed by executeBindings, which runs the font
 * calls. The included navigation-buttons binding is invalidated, checked for pending work and
 * executed alongside this one, so the card and its buttons rebind in the same pass.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class HomeinfocardContentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one include: under root slot 0, the map_card_navigation_buttons layout fills
     * slot 8.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 9 through 21, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView backgroundPhoto;
    @NonNull
    public final android.widget.FrameLayout checkboxContainer;
    @NonNull
    public final android.widget.TextView claimButton;
    @NonNull
    public final android.widget.ImageView deleteFavoriteIconButton;
    @NonNull
    public final android.widget.ImageView gradientBottom;
    @NonNull
    public final android.widget.ImageView gradientTop;
    @NonNull
    public final android.widget.TextView homeCardUpperLeftCornerText;
    @NonNull
    public final android.widget.CheckBox homeinfocardCheckbox;
    @NonNull
    public final com.galvedex.android.ui.controls.CheckableRelativeLayout homeinfocardContent;
    @NonNull
    public final android.widget.TextView line1;
    @NonNull
    public final android.widget.ImageView line1Image1;
    @NonNull
    public final android.widget.TextView line2Text1;
    @NonNull
    public final android.widget.TextView line2Text2;
    @NonNull
    public final android.widget.LinearLayout line2Wrapper;
    @NonNull
    public final android.widget.TextView line3Text1;
    @NonNull
    public final android.widget.TextView line3Text2;
    @NonNull
    public final android.widget.LinearLayout line3Wrapper;
    /**
     * Binding of the included navigation buttons, held in slot 8; this card's invalidateAll,
     * hasPendingBindings and executeBindings forward to it.
     */
    @Nullable
    private final com.galvedex.android.maps.databinding.MapCardNavigationButtonsBinding mboundView0;
    @NonNull
    public final android.widget.ImageView photoDownloadError;
    @NonNull
    public final android.widget.ProgressBar photoProgressBar;
    @NonNull
    public final android.widget.ImageView rightIconButton;
    @NonNull
    public final android.widget.ImageView saveFavoriteIconButton;
    /**
     * Starts at -1, every bit set, so the binding reads as pending until invalidateAll replaces
     * the value with 0x2.
     */
    private long mDirtyFlags = -1;
    static {
        // The size 22 must equal the slot count passed to mapBindings; valid slots are 0 to 21.
        android.databinding.ViewDataBinding.IncludedLayouts sInner =
          new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // Argument 0 is the parent slot, and the arrays give the include's layout name, its slot
        // (8) and its layout resource, index by index.
        sInner.setIncludes(0, new String[] {"map_card_navigation_buttons"},
          new int[] {8}, new int[] {com.galvedex.android.maps.R.layout.map_card_navigation_buttons});
        sIncludes = sInner;

        android.util.SparseIntArray innerViewsWithIds =
          new android.util.SparseIntArray();
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.checkbox_container,
          9);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.homeinfocard_checkbox,
          10);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.photo_progress_bar,
          11);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.background_photo,
          12);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.photo_download_error,
          13);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.gradient_bottom,
          14);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.gradient_top,
          15);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.delete_favorite_icon_button,
          16);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.right_icon_button,
          17);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.save_favorite_icon_button,
          18);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.line3_wrapper,
          19);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.line2_wrapper,
          20);
        innerViewsWithIds.put(com.galvedex.android.maps.R.id.line1_image1,
          21);
        sViewsWithIds = innerViewsWithIds;
    }

    public HomeinfocardContentBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 7 are views located by layout tag, slot 8 is the include and slots 9 to 21
        // come from sViewsWithIds; if a slot number disagrees with the tables above, the cast on
        // that slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.backgroundPhoto = (android.widget.ImageView) bindings[12];
        this.checkboxContainer = (android.widget.FrameLayout) bindings[9];
        this.claimButton = (android.widget.TextView) bindings[2];
        // Clears the placeholder tag used to locate this view; only the tag-located slots 0 to 7
        // get this call.
        this.claimButton.setTag(null);
        this.deleteFavoriteIconButton = (android.widget.ImageView) bindings[16];
        this.gradientBottom = (android.widget.ImageView) bindings[14];
        this.gradientTop = (android.widget.ImageView) bindings[15];
        this.homeCardUpperLeftCornerText = (android.widget.TextView) bindings[1];
        this.homeCardUpperLeftCornerText.setTag(null);
        this.homeinfocardCheckbox = (android.widget.CheckBox) bindings[10];
        this.homeinfocardContent = (com.galvedex.android.ui.controls.CheckableRelativeLayout) bindings[0];
        this.homeinfocardContent.setTag(null);
        this.line1 = (android.widget.TextView) bindings[7];
        this.line1.setTag(null);
        this.line1Image1 = (android.widget.ImageView) bindings[21];
        this.line2Text1 = (android.widget.TextView) bindings[5];
        this.line2Text1.setTag(null);
        this.line2Text2 = (android.widget.TextView) bindings[6];
        this.line2Text2.setTag(null);
        this.line2Wrapper = (android.widget.LinearLayout) bindings[20];
        this.line3Text1 = (android.widget.TextView) bindings[3];
        this.line3Text1.setTag(null);
        this.line3Text2 = (android.widget.TextView) bindings[4];
        this.line3Text2.setTag(null);
        this.line3Wrapper = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (com.galvedex.android.maps.databinding.MapCardNavigationButtonsBinding) bindings[8];
        this.photoDownloadError = (android.widget.ImageView) bindings[13];
        this.photoProgressBar = (android.widget.ProgressBar) bindings[11];
        this.rightIconButton = (android.widget.ImageView) bindings[17];
        this.saveFavoriteIconButton = (android.widget.ImageView) bindings[18];
        // Registers this binding on the root, then invalidateAll schedules the first pass that
        // applies the fonts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: whatever was set before becomes 0x2, the only
                // bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so both rebind on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same monitor as invalidateAll and executeBindings, so the read sees a consistent
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included buttons counts as pending work for the whole card.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is accepted but not bound to any view
        boolean variableSet = true;
        // For example, setVariable(1, x) returns true and setVariable(2, x) returns false, which
        // tells the caller whether the id belongs to this layout.
        if (variableId != 1) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields with super, so no change notice can reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that runs during the
            // font calls sets a fresh flag for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set. Trace: the constructor sets 0x2, the first pass applies all
        // seven fonts and leaves the flags at 0, and a later pass skips the fonts and only
        // forwards to the include.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.galvedex.android.font.Bindings.setFont(this.claimButton, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.homeCardUpperLeftCornerText, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.line1, com.galvedex.android.ui.font.ZFontStyle.H4_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.line2Text1, com.galvedex.android.ui.font.ZFontStyle.H2_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.line2Text2, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.line3Text1, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.line3Text2, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
        }
        // Called every time; the include's own flags decide whether it does any work.
        mboundView0.executePendingBindings();
    }

    public static @NonNull HomeinfocardContentBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws before
        // anything is built.
        if (!"layout/homeinfocard_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeinfocardContentBinding(bindingComponent, view);
    }

}
