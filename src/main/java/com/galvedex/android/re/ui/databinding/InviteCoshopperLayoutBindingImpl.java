/*
 * Connects the invite form's email EditText to the email property in both directions. setEmail
 * stores the value, marks bit 0x1 and requests a rebind, and executeBindings then pushes the text
 * into the field. A text watcher installed on the first full pass sends user edits back through
 * setEmail. Bit 0x2, set only by invalidateAll, is what installs that watcher.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class InviteCoshopperLayoutBindingImpl extends InviteCoshopperLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with plain ids are listed, in slots 2 to 6. Slot 0 (the root FrameLayout) and
        // slot 1 (the email field) are absent, and these are the two whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_invite_btn, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.invite_coshopper_desc, 4);
        sViewsWithIds.put(R.id.error_txt, 5);
        sViewsWithIds.put(R.id.send_invite_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener coshoperEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email: the edited text is written back through setEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coshoperEmail);
            // This starts a round trip: setEmail marks 0x1 and requests a rebind, and the
            // resulting setText receives the same text the field already holds.
            setEmail(callbackArg_0);
        }
    };

    public InviteCoshopperLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteCoshopperLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the email is a plain String; nothing is observed and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        this.coshoperEmail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, not 0x1, yet mask 0x3 still matches, so both the watcher and
                // the text are applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-String value fails the cast.
        if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets an edit that arrives mid-pass set
            // 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full rebind, so ordinary email changes (0x1 alone) do not re-add
            // the listener. The three per-event callbacks are null because only the inverse
            // listener is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coshoperEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coshoperEmailandroidTextAttrChanged);
        }
        // Mask 0x3 covers both an email change and the full rebind; for example, dirty 0x1 after
        // setEmail sets the text but skips the watcher block.
        if ((dirtyFlags & 0x3L) != 0) {

            // The email is set as plain text; text equal to what the field already shows is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coshoperEmail, email);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): null
    flag mapping end*/
}
