/*
 * Binds the claim-your-home upsell layout: the constructor resolves eight view slots, assigns them
 * to fields and schedules one rebind. executeBindings applies a fixed font style to five text and
 * button views when dirty bit 0x2 is set, and nothing else is bound. bind() is the entry point for
 * an already inflated view and checks its layout tag before wrapping it. Dirty state lives in
 * mDirtyFlags and is guarded by synchronizing on this.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.zillowmap.R;

public class YourhomeupsellBinding extends android.databinding.ViewDataBinding {
        /**
         * There are no included layouts, so no nested binding has to be invalidated or executed.
         */
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
        // views
            public final android.widget.ImageView claimHomeBannerImageview;
        public final android.widget.Button claimHomeByLocationButton;
        public final android.widget.Button claimHomeBySearchButton;
        public final android.widget.TextView claimHomeUpsellTextview;
        public final android.widget.TextView claimHomeUpsellTextviewHeader;
    public final android.widget.LinearLayout signinModule;

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView yourHomeUpsellSignIn;
            static {
        // Only the banner image and the sign-in module are matched by id; the views in slots 0 to
        // 5 are not id-mapped.
        sViewsWithIds.put(R.id.claim_home_banner_imageview, 6);
        sViewsWithIds.put(R.id.signin_module, 7);
    }
        public YourhomeupsellBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root 0, header 1, body text 2, two buttons 3 and 4, sign-in text 5, and
        // id-matched views 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
                this.claimHomeBannerImageview = (android.widget.ImageView) bindings[6];
                this.claimHomeByLocationButton = (android.widget.Button) bindings[3];
        // Each view that later gets a font has its lookup tag cleared after it is resolved.
        this.claimHomeByLocationButton.setTag(null);
        this.claimHomeBySearchButton = (android.widget.Button) bindings[4];
        this.claimHomeBySearchButton.setTag(null);
        this.claimHomeUpsellTextview = (android.widget.TextView) bindings[2];
        this.claimHomeUpsellTextview.setTag(null);
        this.claimHomeUpsellTextviewHeader = (android.widget.TextView) bindings[1];
        this.claimHomeUpsellTextviewHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signinModule = (android.widget.LinearLayout) bindings[7];
        this.yourHomeUpsellSignIn = (android.widget.TextView) bindings[5];
        this.yourHomeUpsellSignIn.setTag(null);
                setRootTag(root);
                // Replaces the initial -1L with 0x2 and requests the first rebind.
                invalidateAll();
    }
    
        @Override
        public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
        
        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, only this binding's own flags decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
                return false;
    }
    
    @Override
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        switch(variableId) {
                        // Id 1 is accepted and ignored; other ids report false.
                        case 1 : {
                // not used
                break;
            }
            default: 
                variableSet = false;
        }
                return variableSet;
    }
    
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
                @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so an invalidateAll arriving during font setup
            // queues a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
                if ((dirtyFlags & 0x2L) != 0) {
                        // Both buttons and the sign-in text get button styles, the header gets H2
                        // and the body text gets PRIMARY_BODY.
                        com.galvedex.android.font.Bindings.setFont(this.claimHomeByLocationButton, com.galvedex.android.ui.font.ZFontStyle.BUTTON_WHITE, false);
            com.galvedex.android.font.Bindings.setFont(this.claimHomeBySearchButton, com.galvedex.android.ui.font.ZFontStyle.BUTTON_BLUE, false);
            com.galvedex.android.font.Bindings.setFont(this.claimHomeUpsellTextview, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
            com.galvedex.android.font.Bindings.setFont(this.claimHomeUpsellTextviewHeader, com.galvedex.android.ui.font.ZFontStyle.H2, false);
            com.galvedex.android.font.Bindings.setFont(this.yourHomeUpsellSignIn, com.galvedex.android.ui.font.ZFontStyle.BUTTON_BLUE, false);
        }
    }

        public static YourhomeupsellBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The view must carry the tag "layout/yourhomeupsell_0". Any other tag, including null,
        // throws instead of wrapping a view from another layout.
        if(!"layout/yourhomeupsell_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new YourhomeupsellBinding(bindingComponent, view);
    }
    }
