/*
 * Binds the claimed-homes upsell dialog layout. The constructor maps seven slots into typed view
 * fields, clears the marker tags on the six views that were found by tag, and requests a first
 * rebind. That rebind only applies fonts to the three texts and two buttons, gated on the 0x2 bit
 * that invalidateAll sets and executeBindings clears under the instance lock. No variables or
 * observables take part. bind() wraps an existing view after checking its layout tag.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class ClaimedHomesUpsellDialogLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_image has no binding tag, so it is found by id and placed in slot 6, the last of
        // the seven.
        sViewsWithIds.put(R.id.header_image, 6);
    }
    // views
    public final TextView dialogHomeAddress;
    public final TextView dialogSubtitle;
    public final TextView dialogTitle;
    public final ImageView headerImage;
    public final Button imNotOwnerButton;
    public final Button imOwnerButton;

    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ClaimedHomesUpsellDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6: the root, five tagged views and the header image.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogHomeAddress = (TextView) bindings[3];
        this.dialogHomeAddress.setTag(null);
        this.dialogSubtitle = (TextView) bindings[2];
        this.dialogSubtitle.setTag(null);
        this.dialogTitle = (TextView) bindings[1];
        this.dialogTitle.setTag(null);
        // Found by id, so there is no marker tag to clear, unlike the views around it.
        this.headerImage = (ImageView) bindings[6];
        this.imNotOwnerButton = (Button) bindings[5];
        this.imNotOwnerButton.setTag(null);
        this.imOwnerButton = (Button) bindings[4];
        this.imOwnerButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the bit executeBindings needs before it sets fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts id 1 without storing it and rejects every other id; nothing in the bindings
        // reads a variable.
        boolean variableSet = variableId == 1;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags inside the lock. Fonts are set afterwards, so an invalidation
        // made meanwhile survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
                Bindings.setFont(this.dialogHomeAddress, ZFontStyle.EMPHASIS, false);
                Bindings.setFont(this.dialogSubtitle, ZFontStyle.PRIMARY_BODY, false);
                Bindings.setFont(this.dialogTitle, ZFontStyle.EMPHASIS, false);
                Bindings.setFont(this.imNotOwnerButton, ZFontStyle.BUTTON_BLUE, false);
                Bindings.setFont(this.imOwnerButton, ZFontStyle.BUTTON_WHITE, false);
        }
    }

    public static ClaimedHomesUpsellDialogLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout is refused with a RuntimeException
        // instead of being bound.
        if (!"layout/claimed_homes_upsell_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimedHomesUpsellDialogLayoutBinding(bindingComponent, view);
    }
}
