/*
 * Binds one onboarding page from its OnboardingScreenData. setData stores the data and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings copy the screen's
 * image, title, body and open time into four views, and show or hide the open time and safety
 * views. The flags are read and cleared under the lock, so a change made during a bind marks the
 * binding dirty again.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingScreen;
import com.galvedex.android.feature.unassistedhomeshowing.ui.TINViewPagerAdapter;
import com.galvedex.android.feature.unassistedhomeshowing.ui.TINViewPagerAdapterKt;

/**
 * Binds an onboarding page: its picture, title, text, the open hours (on pages that show them) and
 * the safety link (on pages that show it).
 */
public class TinOnboardingScreenItemBindingImpl extends TinOnboardingScreenItemBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_safety has an id. The other bound views fill slots 1 to 4 and the root takes
        // slot 0, for 6 slots in all.
        sViewsWithIds.put(R.id.tv_safety, 5);
    }
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public TinOnboardingScreenItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TinOnboardingScreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means all fields are dirty. Overwriting a pending 0x1 loses nothing, since
            // executeBindings tests both bits with one mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.data is the id of the layout's data variable. Any other id returns false, so the
        // caller knows the value was not taken.
        if (BR.data == variableId) {
            setData((TINViewPagerAdapter.OnboardingScreenData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(TINViewPagerAdapter.OnboardingScreenData data) {
        // Stored before the flag is set, so a bind triggered by this change reads the new data.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed, then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setData that arrives afterwards
            // sets a fresh bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TINViewPagerAdapter.OnboardingScreenData data = mData;
        // Mask 0x3 covers both the data bit and the invalidateAll bit. With null data nothing is
        // touched and the views keep what they last showed. For example, setData(null) after a
        // page was shown leaves that page on screen.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            OnboardingScreen screen = data.getOnboardingScreen();
            // The image goes through a helper rather than being set directly on the ImageView.
            TINViewPagerAdapterKt.setImageViewResource(this.mboundView1, screen.getImageDrawableId());
            this.mboundView2.setText(screen.getTitleStringId());
            this.mboundView3.setText(screen.getBodyStringId());
            // The open time text is set even when the view will be hidden; visibility alone
            // decides whether it shows.
            this.mboundView4.setText(data.getOpenTime());
            // GONE rather than INVISIBLE, so a hidden view takes no space in the page.
            this.mboundView4.setVisibility(screen.isOpenTimeVisible() ? View.VISIBLE : View.GONE);
            this.tvSafety.setVisibility(screen.isSafetyVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Read and written only while holding the lock on this. It starts with all bits set, so a bind
     * is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
