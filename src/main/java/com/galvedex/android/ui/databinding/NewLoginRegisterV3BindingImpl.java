/*
 * Drives the password-rule indicators of a login/registration screen from seven bindable values,
 * using the Android data binding library. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x80 means
 * a full refresh: invalidateAll sets just that bit, and every mask tested in executeBindings
 * includes 0x80, so a full refresh reapplies every binding, including the feature-flag title
 * switch that only 0x80 triggers.
 */
package com.galvedex.android.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.galvedex.android.feature.unassistedhomeshowing.ui.TINViewPagerAdapterKt;
import com.galvedex.android.signin.LoginFragmentViewModel;
import com.galvedex.android.signin.PasswordUtil;
import com.galvedex.android.ui.BR;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.util.FeatureUtil;

public class NewLoginRegisterV3BindingImpl extends NewLoginRegisterV3Binding
{
    /**
     * Stays null, which tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array. Only slots 9 to 50 are listed;
     * slots 0 to 8 hold the views that expressions update, which mapBindings locates by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x40 each mark one variable as changed, and 0x80 marks a full refresh. The
     * initial -1 (all bits set) is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Root of the layout, taken from bindings slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Slot numbers here must stay unique and below the array size of 51 passed to mapBindings.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_scroll, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.back_button, 12);
        sViewsWithIds.put(R.id.login_explanation, 13);
        sViewsWithIds.put(R.id.error_message, 14);
        sViewsWithIds.put(R.id.zillow_login_layout, 15);
        sViewsWithIds.put(R.id.change_email_button, 16);
        sViewsWithIds.put(R.id.email_text_input_layout, 17);
        sViewsWithIds.put(R.id.email_text_input, 18);
        sViewsWithIds.put(R.id.email_text_display_layout, 19);
        sViewsWithIds.put(R.id.email_text_display, 20);
        sViewsWithIds.put(R.id.password_layout, 21);
        sViewsWithIds.put(R.id.password_visibility_icon, 22);
        sViewsWithIds.put(R.id.password_text_input_layout, 23);
        sViewsWithIds.put(R.id.password_text_input, 24);
        sViewsWithIds.put(R.id.pswd_validity_layout, 25);
        sViewsWithIds.put(R.id.pswd_min_len_section, 26);
        sViewsWithIds.put(R.id.pswd_min_length, 27);
        sViewsWithIds.put(R.id.pswd_num_letters_section, 28);
        sViewsWithIds.put(R.id.pswd_chars_numbers, 29);
        sViewsWithIds.put(R.id.pswd_max_len_indicator, 30);
        sViewsWithIds.put(R.id.pswd_max_length, 31);
        sViewsWithIds.put(R.id.pswd_matches_email_indicator, 32);
        sViewsWithIds.put(R.id.pswd_matches_email_view, 33);
        sViewsWithIds.put(R.id.pswd_strength, 34);
        sViewsWithIds.put(R.id.pswd_strength_info, 35);
        sViewsWithIds.put(R.id.opt_in_for_email_layout, 36);
        sViewsWithIds.put(R.id.opt_in_for_email_checkbox, 37);
        sViewsWithIds.put(R.id.opt_in_for_email_textview, 38);
        sViewsWithIds.put(R.id.register_pswd_terms_button, 39);
        sViewsWithIds.put(R.id.login_button, 40);
        sViewsWithIds.put(R.id.transparent_button_one, 41);
        sViewsWithIds.put(R.id.transparent_button_two, 42);
        sViewsWithIds.put(R.id.third_party_signin_prefix_layout, 43);
        sViewsWithIds.put(R.id.third_party_signin_prefix, 44);
        sViewsWithIds.put(R.id.third_party_signin_layout, 45);
        sViewsWithIds.put(R.id.facebook_login_button, 46);
        sViewsWithIds.put(R.id.google_sign_in_button, 47);
        sViewsWithIds.put(R.id.register_terms_button, 48);
        sViewsWithIds.put(R.id.login_progress_bar, 49);
        sViewsWithIds.put(R.id.bottom_left_button, 50);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 51 slots, one more than the
     * highest index used (50).
     */
    public NewLoginRegisterV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order must match the superclass constructor's view parameters exactly, since each
     * slot is cast to the type declared there. The 0 is the number of observable local fields,
     * which is why onFieldChange never has anything to handle.
     */
    private NewLoginRegisterV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[48]
            , (android.widget.Space) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find slots 0 to 8, so these views carry no
        // leftover binding tags.
        this.loginTitle.setTag(null);
        this.loginTitleV2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pswdMatchesEmailSection.setTag(null);
        this.pswdMaxLengthSection.setTag(null);
        this.pswdMinLenIndicator.setTag(null);
        this.pswdNumAndLettersIndicator.setTag(null);
        this.pswdStrengthIndicator.setTag(null);
        this.pswdStrengthSection.setTag(null);
        // Attaches this binding to the root view so the library can find it again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass sees all
        // views and applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over, whether from a setter or from invalidateAll, counts as a pending
        // binding until executeBindings clears it.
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
        if (BR.pswdMatchesEmail == variableId) {
            setPswdMatchesEmail((boolean) variable);
        }
        else if (BR.pswdHasLettersAndNumbers == variableId) {
            setPswdHasLettersAndNumbers((boolean) variable);
        }
        else if (BR.pswd == variableId) {
            setPswd((String) variable);
        }
        else if (BR.isPswdMinLenReqMet == variableId) {
            setIsPswdMinLenReqMet((boolean) variable);
        }
        else if (BR.pswdStrngth == variableId) {
            setPswdStrngth((LoginFragmentViewModel.PswdStrengthViewModel) variable);
        }
        else if (BR.isPswdMaxLenReqMet == variableId) {
            setIsPswdMaxLenReqMet((boolean) variable);
        }
        else if (BR.showPswdStrength == variableId) {
            setShowPswdStrength((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPswdMatchesEmail(boolean PswdMatchesEmail) {
        this.mPswdMatchesEmail = PswdMatchesEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pswdMatchesEmail);
        super.requestRebind();
    }
    @Override
    public void setPswdHasLettersAndNumbers(boolean PswdHasLettersAndNumbers) {
        // Bit 0x2 selects the letters-and-numbers indicator's check or cross icon.
        this.mPswdHasLettersAndNumbers = PswdHasLettersAndNumbers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pswdHasLettersAndNumbers);
        super.requestRebind();
    }
    @Override
    public void setPswd(@Nullable String Pswd) {
        this.mPswd = Pswd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pswd);
        super.requestRebind();
    }
    @Override
    public void setIsPswdMinLenReqMet(boolean IsPswdMinLenReqMet) {
        // Bit 0x8 selects the minimum-length indicator's icon.
        this.mIsPswdMinLenReqMet = IsPswdMinLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPswdMinLenReqMet);
        super.requestRebind();
    }
    @Override
    public void setPswdStrngth(@Nullable LoginFragmentViewModel.PswdStrengthViewModel PswdStrngth) {
        this.mPswdStrngth = PswdStrngth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pswdStrngth);
        super.requestRebind();
    }
    @Override
    public void setIsPswdMaxLenReqMet(boolean IsPswdMaxLenReqMet) {
        // Bit 0x20 drives the max-length section, which is shown while this requirement is not
        // met.
        this.mIsPswdMaxLenReqMet = IsPswdMaxLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPswdMaxLenReqMet);
        super.requestRebind();
    }
    @Override
    public void setShowPswdStrength(boolean ShowPswdStrength) {
        // Bit 0x40 toggles the whole strength section between VISIBLE and GONE.
        this.mShowPswdStrength = ShowPswdStrength;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showPswdStrength);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them in one locked step, so a setter called while
        // views are updating leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the bits are taken. A value written just after the snapshot may be
        // applied now and again on the next pass, which gives the same result.
        boolean pswdMatchesEmail = mPswdMatchesEmail;
        boolean pswdHasLettersAndNumbers = mPswdHasLettersAndNumbers;
        java.lang.String pswd = mPswd;
        boolean isPswdMinLenReqMet = mIsPswdMinLenReqMet;
        LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth = mPswdStrngth;
        boolean isPswdMaxLenReqMet = mIsPswdMaxLenReqMet;
        boolean showPswdStrength = mShowPswdStrength;

        // These defaults matter only when their block is skipped, and in that case the matching
        // view update further down is skipped too.
        int pswdStrngthDrawableResId = 0;
        int pswdMatchesEmailViewVISIBLEGONE = 0;
        Drawable pswdHasLettersAndNumbersDrawableItemGone0ItemDrawable = null;
        boolean pswdEmpty = false;
        int pswdEmptyViewINVISIBLEVISIBLE = 0;
        Drawable isPswdMinLenReqMetDrawableItemGone0ItemDrawable = null;
        int isPswdMaxLenReqMetViewGONEVISIBLE = 0;
        int showPswdStrengthViewVISIBLEGONE = 0;

        // Example: setPswdMatchesEmail(true) sets 0x1, so 0x81 matches, the value becomes VISIBLE,
        // and only the matches-email section is updated below.
        if ((dirtyFlags & 0x81L) != 0) {
                if ((dirtyFlags & 0x81L) != 0) {
                    if(pswdMatchesEmail) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read pswdMatchesEmail ? View.VISIBLE : View.GONE
                    pswdMatchesEmailViewVISIBLEGONE = ((pswdMatchesEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: after setPswdHasLettersAndNumbers(false) the cross icon is loaded, and the view
        // passed in supplies the context used to resolve it.
        if ((dirtyFlags & 0x82L) != 0) {
                if ((dirtyFlags & 0x82L) != 0) {
                    if(pswdHasLettersAndNumbers) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read pswdHasLettersAndNumbers ? @drawable/zsg_icon_check : @drawable/x_icon_circle
                    pswdHasLettersAndNumbersDrawableItemGone0ItemDrawable = getDrawableFromResource(this.pswdNumAndLettersIndicator,
                        ((pswdHasLettersAndNumbers) ? (R.drawable.zsg_icon_check) : (R.drawable.x_icon_circle)));
            }
        // Hiding uses INVISIBLE rather than GONE, so the three indicators keep their space and the
        // rule rows do not shift while the field is empty.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read PasswordUtil.isPasswordEmpty(pswd)
                    pswdEmpty = PasswordUtil.isPasswordEmpty(pswd);
                if ((dirtyFlags & 0x84L) != 0) {
                    if(pswdEmpty) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read PasswordUtil.isPasswordEmpty(pswd) ? View.INVISIBLE : View.VISIBLE
                    pswdEmptyViewINVISIBLEVISIBLE = ((pswdEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        // The feature flag is read only on a full refresh, so a flag change takes effect only
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

                // read FeatureUtil.isOnboardingV3CopyChangesEnabled()
                if(FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
        }
        // Example: isPswdMinLenReqMet true gives the check icon, and false gives the cross icon.
        if ((dirtyFlags & 0x88L) != 0) {
                if ((dirtyFlags & 0x88L) != 0) {
                    if(isPswdMinLenReqMet) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read isPswdMinLenReqMet ? @drawable/zsg_icon_check : @drawable/x_icon_circle
                    isPswdMinLenReqMetDrawableItemGone0ItemDrawable = getDrawableFromResource(this.pswdMinLenIndicator,
                        ((isPswdMinLenReqMet) ? (R.drawable.zsg_icon_check) : (R.drawable.x_icon_circle)));
            }
        if ((dirtyFlags & 0x90L) != 0) {
                if(pswdStrngth != null) {
                    // read pswdStrngth.drawableResId
                    pswdStrngthDrawableResId = pswdStrngth.drawableResId;
                }
            }
        // The logic is inverted: met requirement (true) gives GONE, so the max-length warning
        // shows only while the rule is broken.
        if ((dirtyFlags & 0xa0L) != 0) {
                if ((dirtyFlags & 0xa0L) != 0) {
                    if(isPswdMaxLenReqMet) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read isPswdMaxLenReqMet ? View.GONE : View.VISIBLE
                    isPswdMaxLenReqMetViewGONEVISIBLE = ((isPswdMaxLenReqMet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0xc0L) != 0) {
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(showPswdStrength) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read showPswdStrength ? View.VISIBLE : View.GONE
                    showPswdStrengthViewVISIBLEGONE = ((showPswdStrength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // The flag is read again here, so the title choice always matches its value at this
        // moment. Exactly one of the two titles is VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginTitle.setVisibility((FeatureUtil.isOnboardingV3CopyChangesEnabled()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.loginTitleV2.setVisibility((FeatureUtil.isOnboardingV3CopyChangesEnabled()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.pswdMatchesEmailSection.setVisibility(pswdMatchesEmailViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.pswdMaxLengthSection.setVisibility(isPswdMaxLenReqMetViewGONEVISIBLE);
        }
        // All three indicators share one visibility, driven only by whether the password is empty.
        // Their images are set in separate blocks.
        if ((dirtyFlags & 0x84L) != 0) {

            this.pswdMinLenIndicator.setVisibility(pswdEmptyViewINVISIBLEVISIBLE);
            this.pswdNumAndLettersIndicator.setVisibility(pswdEmptyViewINVISIBLEVISIBLE);
            this.pswdStrengthIndicator.setVisibility(pswdEmptyViewINVISIBLEVISIBLE);
        }
        // pswdMinLenIndicator can get both a visibility change (0x84) and an image change (0x88)
        // in the same pass. The two are independent.
        if ((dirtyFlags & 0x88L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.pswdMinLenIndicator, isPswdMinLenReqMetDrawableItemGone0ItemDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.pswdNumAndLettersIndicator, pswdHasLettersAndNumbersDrawableItemGone0ItemDrawable);
        }
        // Takes a resource id rather than a Drawable, unlike the two indicators above, and goes
        // through a Kotlin helper.
        if ((dirtyFlags & 0x90L) != 0) {

            TINViewPagerAdapterKt.setImageViewResource(this.pswdStrengthIndicator, pswdStrngthDrawableResId);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.pswdStrengthSection.setVisibility(showPswdStrengthViewVISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
