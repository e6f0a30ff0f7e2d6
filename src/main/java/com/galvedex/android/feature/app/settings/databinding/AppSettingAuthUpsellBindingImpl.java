/*
 * Binds an AppSettingAuthUpsellItem onto the auth-upsell layout. mapBindings fills a four-slot
 * array (root 0, title 1, message 2, button 3) from layout tags. A two-bit dirty mask records what
 * must be redone: 0x1 for a new model, 0x2 for a full invalidate. executeBindings sets the title
 * and message as string resource IDs when either bit is set, and attaches the single click
 * listener only on a full invalidate. A button click comes back through the generated
 * OnClickListener to _internalCallbackOnClick, which passes the model to the listener it holds
 * through a Reference.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.generated.callback.OnClickListener;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem;
import com.galvedex.android.libs.mvvm.ZListItemClickListener;

import java.lang.ref.Reference;

public class AppSettingAuthUpsellBindingImpl extends AppSettingAuthUpsellBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppSettingAuthUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppSettingAuthUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used so mapBindings could find these views.
        this.authUpsellButton.setTag(null);
        this.authUpsellMessage.setTag(null);
        this.authUpsellTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback ID 1 comes back as sourceId; it is the only callback, so sourceId is never
        // checked.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 tests, so a full invalidate rebinds the texts as
                // well as the listener.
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
        // Any other variable ID is ignored and reported as not set by returning false.
        if (BR.model == variableId) {
            setModel((AppSettingAuthUpsellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AppSettingAuthUpsellItem Model) {
        this.mModel = Model;
        synchronized(this) {
                // Sets only 0x1, so the texts rebind but the listener stays as it was attached.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMessage = 0;
        int modelTitle = 0;
        com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.authUpsellButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the int overload of setText, so these values are string resource IDs.
            this.authUpsellMessage.setText(modelMessage);
            this.authUpsellTitle.setText(modelTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.listener != null
        boolean modelListenerJavaLangObjectNull = false;
        // model.listener
        Reference<? extends ZListItemClickListener> modelListener = null;
        // model
        com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem model = mModel;
        // model.listener.get()
        ZListItemClickListener modelListenerGet = null;



        // Each link is checked, so with no model, no Reference, or a cleared referent, the click
        // does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelListener = model.getListener();

            modelListenerJavaLangObjectNull = (modelListener) != (null);
            if (modelListenerJavaLangObjectNull) {




                modelListenerGet = modelListener.get();

                if (modelListenerGet != null) {
                    modelListenerGet.clicked(model);
                }
            }
        }
    }

}
