/*
 * Drives a recommendations header layout from three inputs: a horizontal-mode Boolean, an
 * observable header object, and a view model that exposes an ObservableBoolean and an adapter.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, clears them, and recomputes only the values whose masks
 * intersect them. Header properties and the view model's flag are observed through local field
 * slots 1 and 0, so their changes arrive in onFieldChange. Bits above 0x400 are set only inside
 * one pass, to record which branches were taken.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;

public class HomeRecsHeaderBindingImpl extends HomeRecsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public HomeRecsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are used, 0 to 13; slot 0 is the root LinearLayout, and slots 8 and 11
        // are the two FrameLayouts this class keeps privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeRecsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the view model's hasHomeRecommendations and 1 for the
        // header, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvedex.android.ui.controls.HorizontalRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.headerSpace.setTag(null);
        this.headerTitle.setTag(null);
        this.headerTitleHorizontal.setTag(null);
        this.homeRecommendations.setTag(null);
        this.homeRecommendationsHorizontal.setTag(null);
        this.horizontalScrollList.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.listNoSearchesText.setTag(null);
        this.listNoSearchesTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and is narrowed here to the single 0x400 bit, which is
        // enough for the first pass to touch every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than ORing them is enough, because 0x400 appears in
                // every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so a single header property change is enough to report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state unchanged; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.useHorizontalHomeRecs == variableId) {
            setUseHorizontalHomeRecs((java.lang.Boolean) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseHorizontalHomeRecs(@Nullable java.lang.Boolean UseHorizontalHomeRecs) {
        // The Boolean may be null; executeBindings unboxes it with safeUnbox, where null reads as
        // false.
        this.mUseHorizontalHomeRecs = UseHorizontalHomeRecs;
        synchronized(this) {
            // 0x4 is part of the masks for both title visibilities (0x706), the non-horizontal
            // list (0x416) and the horizontal container (0x40d).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.useHorizontalHomeRecs);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader Header) {
        // Slot 1 is tied to the new header before it is stored, so its later property
        // notifications reach onChangeHeader.
        updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized(this) {
            // 0x2 is in every header-derived mask, so replacing the header recomputes all of its
            // properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel ViewModel) {
        // The view model itself is not registered; its ObservableBoolean is registered inside
        // executeBindings, once the view model can be read there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects both the hasHomeRecommendations block (0x40d) and the adapter block
            // (0x408).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the updateRegistration calls: slot 0 is registered in
            // executeBindings and slot 1 in setHeader.
            case 0 :
                return onChangeViewModelHasHomeRecommendations((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasHomeRecommendations(androidx.databinding.ObservableBoolean ViewModelHasHomeRecommendations1, int fieldId) {
        // An ObservableBoolean reports its changes as _all, so this is the only id that needs to
        // mark bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader Header1, int fieldId) {
        // A whole-object change marks 0x2, which reaches every header block; a single property
        // marks only its own bit. For example, a url1 change (0x20) reruns just the 0x422 blocks
        // for imageView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showHomeRecs) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.url1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.url2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.url3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed here leave the flags untouched and return false.
        return false;
    }

    /**
     * Works in three phases: it reads the inputs and derives values under mask tests, then
     * combines the title and container results, then writes only to the views whose mask bits are
     * dirty.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useHorizontalHomeRecs = mUseHorizontalHomeRecs;
        com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader header = mHeader;
        com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel viewModel = mViewModel;
        // Every derived value starts at a default. A block whose mask misses the dirty bits leaves
        // its value unset, but the write that uses that value has the same or a narrower mask, so
        // the write is skipped too.
        java.lang.String headerTitle = null;
        java.lang.String headerUrl1 = null;
        java.lang.String headerUrl2 = null;
        java.lang.String headerUrl3 = null;

        boolean useHorizontal = false;
        boolean notUseHorizontal = false;
        boolean headerShowEmpty = false;
        boolean headerShowHomeRecs = false;
        boolean notShowEmpty = false;
        boolean hasTitle = false;
        boolean verticalTitle = false;
        boolean horizontalTitle = false;
        boolean showVerticalTitle = false;
        boolean showHorizontalTitle = false;
        boolean showHomeRecommendations = false;
        boolean showHomeRecommendationsHorizontal = false;
        int headerUrl1Visibility = 0;
        int headerUrl2Visibility = 0;
        int headerUrl3Visibility = 0;
        int headerSpaceVisibility = 0;
        int noSearchesVisibility = 0;
        int titleSpaceVisibility = 0;
        int titleContainerVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelHasHomeRecommendations = null;
        com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter homeRecsAdapter = null;

        // useHorizontal is read for any input that feeds the horizontal-or-not choice; a null
        // Boolean unboxes to false, which selects the non-horizontal branch.
        if ((dirtyFlags & 0x71fL) != 0) {
                // read safeUnbox(useHorizontalHomeRecs)
                useHorizontal = androidx.databinding.ViewDataBinding.safeUnbox(useHorizontalHomeRecs);
            if ((dirtyFlags & 0x716L) != 0) {
                notUseHorizontal = !useHorizontal;
            }
        }

        if ((dirtyFlags & 0x7f6L) != 0) {
            // A missing url2, or a null header, makes imageView2 INVISIBLE rather than GONE, so
            // the view keeps its space in the layout.
            if ((dirtyFlags & 0x442L) != 0) {
                    if (header != null) {
                        // read header.getUrl2()
                        headerUrl2 = header.getUrl2();
                    }
                    boolean headerUrl2NotNull = headerUrl2 != null;
                if ((dirtyFlags & 0x442L) != 0) {
                        if (headerUrl2NotNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                    // read header.getUrl2() != null ? View.VISIBLE : View.INVISIBLE
                    headerUrl2Visibility = ((headerUrl2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // showEmpty swaps two groups: true hides headerSpace and shows both no-searches texts,
            // and false does the reverse; a null header counts as false.
            if ((dirtyFlags & 0x502L) != 0) {
                    if (header != null) {
                        // read header.getShowEmpty()
                        headerShowEmpty = header.getShowEmpty();
                    }
                if ((dirtyFlags & 0x502L) != 0) {
                        if (headerShowEmpty) {
                                dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200000L;
                        }
                }
                    // read header.getShowEmpty() ? View.GONE : View.VISIBLE
                    headerSpaceVisibility = ((headerShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read header.getShowEmpty() ? View.VISIBLE : View.GONE
                    noSearchesVisibility = ((headerShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasTitle combines with the mode into horizontalTitle and verticalTitle, and each of
            // these sets a branch bit that the later showEmpty read depends on.
            if ((dirtyFlags & 0x706L) != 0) {
                    if (header != null) {
                        // read header.getTitle()
                        headerTitle = header.getTitle();
                    }
                    // read header.getTitle() != null
                    hasTitle = headerTitle != null;
                if ((dirtyFlags & 0x702L) != 0) {
                        if (hasTitle) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (hasTitle) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                    // read useHorizontalHomeRecs && header.getTitle() != null
                    horizontalTitle = useHorizontal & hasTitle;
                // Bit 0x10000000 is set only when both the mode and the title are true; it is one
                // of the three bits in mask 0x10140000 that trigger the showEmpty read further
                // down.
                if ((dirtyFlags & 0x706L) != 0) {
                        if (horizontalTitle) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                    // read !useHorizontalHomeRecs && header.getTitle() != null
                    verticalTitle = androidx.databinding.ViewDataBinding.safeUnbox(notUseHorizontal & hasTitle);
                // 0x100000 marks a vertical title. When only the mode changed, one of these two
                // bits is what triggers the showEmpty read, because 0x40000 needs mask 0x702, and
                // that mask omits 0x4.
                if ((dirtyFlags & 0x706L) != 0) {
                        if (verticalTitle) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                // A missing title collapses mboundView8 to GONE; this is gated on 0x602 because
                // only title and header changes can alter it.
                if ((dirtyFlags & 0x602L) != 0) {
                        // read header.getTitle() != null ? View.VISIBLE : View.GONE
                        titleSpaceVisibility = ((hasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The non-horizontal list shows only when the mode is off and header.getShowHomeRecs()
            // is true; a null header hides it.
            if ((dirtyFlags & 0x416L) != 0) {
                    if (header != null) {
                        // read header.getShowHomeRecs()
                        headerShowHomeRecs = header.getShowHomeRecs();
                    }
                    // read !useHorizontalHomeRecs && header.getShowHomeRecs()
                    showHomeRecommendations = androidx.databinding.ViewDataBinding.safeUnbox(notUseHorizontal & headerShowHomeRecs);
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    if (header != null) {
                        // read header.getUrl1()
                        headerUrl1 = header.getUrl1();
                    }
                    boolean headerUrl1NotNull = headerUrl1 != null;
                if ((dirtyFlags & 0x422L) != 0) {
                        if (headerUrl1NotNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                    // read header.getUrl1() != null ? View.VISIBLE : View.INVISIBLE
                    headerUrl1Visibility = ((headerUrl1NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // url3 follows the same null-means-INVISIBLE rule for imageView3, under mask 0x482.
            if ((dirtyFlags & 0x482L) != 0) {
                    if (header != null) {
                        // read header.getUrl3()
                        headerUrl3 = header.getUrl3();
                    }
                    boolean headerUrl3NotNull = headerUrl3 != null;
                if ((dirtyFlags & 0x482L) != 0) {
                        if (headerUrl3NotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                    // read header.getUrl3() != null ? View.VISIBLE : View.INVISIBLE
                    headerUrl3Visibility = ((headerUrl3NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

            // The ObservableBoolean is re-read and re-registered in slot 0 whenever the view model
            // or the mode changes, so a replaced view model's flag is observed from then on. A
            // null view model or a null flag counts as false.
            if ((dirtyFlags & 0x40dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHasHomeRecommendations()
                            viewModelHasHomeRecommendations = viewModel.getHasHomeRecommendations();
                        }
                        updateRegistration(0, viewModelHasHomeRecommendations);
                        // read useHorizontalHomeRecs && viewModel.getHasHomeRecommendations().get()
                        showHomeRecommendationsHorizontal = androidx.databinding.ViewDataBinding.safeUnbox(useHorizontal
                                & (viewModelHasHomeRecommendations != null ? viewModelHasHomeRecommendations.get() : false));

                // The adapter is fetched only when the view model itself changed or on a full
                // rebind; a mode change alone leaves it as it was.
                if ((dirtyFlags & 0x408L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHomeRecommendationsAdapter()
                            homeRecsAdapter = viewModel.getHomeRecommendationsAdapter();
                        }
                }
            }
        // showEmpty is read again here only when a branch bit shows a title may be displayed,
        // since notShowEmpty matters only then. When the title is null, the container result is
        // false either way, so skipping the read changes nothing.
        if ((dirtyFlags & 0x10140000L) != 0) {
                if (header != null) {
                    // read header.getShowEmpty()
                    headerShowEmpty = header.getShowEmpty();
                }
                if ((dirtyFlags & 0x502L) != 0) {
                        if (headerShowEmpty) {
                                dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200000L;
                        }
                }
                // read !header.getShowEmpty()
                notShowEmpty = !headerShowEmpty;
        }

        // Worked case: horizontal mode true, and a header with a title and showEmpty false.
        // hasTitle sets 0x40000 and horizontalTitle sets 0x10000000. The showEmpty read then gives
        // notShowEmpty true, so mboundView11 becomes VISIBLE and only headerTitleHorizontal is
        // shown.
        if ((dirtyFlags & 0x702L) != 0) {
                // read header.getTitle() != null && !header.getShowEmpty()
                boolean showTitleContainer = hasTitle ? notShowEmpty : false;
            if ((dirtyFlags & 0x702L) != 0) {
                    if (showTitleContainer) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
            }
                titleContainerVisibility = ((showTitleContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both title flags also depend on showEmpty, so an empty-state header hides both title
        // views even when a title exists.
        if ((dirtyFlags & 0x706L) != 0) {
                // read (!useHorizontalHomeRecs && header.getTitle() != null) && !header.getShowEmpty()
                showVerticalTitle = verticalTitle ? notShowEmpty : false;
                // read (useHorizontalHomeRecs && header.getTitle() != null) && !header.getShowEmpty()
                showHorizontalTitle = horizontalTitle ? notShowEmpty : false;
        }

        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {

            // Both no-searches texts share one visibility, which is always the opposite of
            // headerSpace.
            this.headerSpace.setVisibility(headerSpaceVisibility);
            this.listNoSearchesText.setVisibility(noSearchesVisibility);
            this.listNoSearchesTitle.setVisibility(noSearchesVisibility);
        }
        if ((dirtyFlags & 0x706L) != 0) {

            // showVerticalTitle needs the mode off and showHorizontalTitle needs it on, so at most
            // one title view is marked visible.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.headerTitle, showVerticalTitle);
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.headerTitleHorizontal, showHorizontalTitle);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Both title views get the same title text, which is why a mode change (0x4, absent
            // from 0x602) does not rewrite it.
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.headerTitle, headerTitle, null);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.headerTitleHorizontal, headerTitle, null);
            this.mboundView8.setVisibility(titleSpaceVisibility);
        }
        if ((dirtyFlags & 0x416L) != 0) {

            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.homeRecommendations, showHomeRecommendations);
        }
        if ((dirtyFlags & 0x40dL) != 0) {

            // The two recommendation views are driven by different inputs: the list by
            // header.getShowHomeRecs(), and this container by the view model's flag.
            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.homeRecommendationsHorizontal, showHomeRecommendationsHorizontal);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // A null adapter is passed when the view model is null.
            com.galvedex.android.ui.controls.HorizontalRecyclerViewKt.bindAdapter(this.horizontalScrollList, homeRecsAdapter);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // The url is passed even when it is null, together with the INVISIBLE state computed
            // above.
            com.galvedex.android.image.ImagedBindingAdapter.setDownloadImage(this.imageView1, headerUrl1);
            this.imageView1.setVisibility(headerUrl1Visibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.galvedex.android.image.ImagedBindingAdapter.setDownloadImage(this.imageView2, headerUrl2);
            this.imageView2.setVisibility(headerUrl2Visibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.galvedex.android.image.ImagedBindingAdapter.setDownloadImage(this.imageView3, headerUrl3);
            this.imageView3.setVisibility(headerUrl3Visibility);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            // mboundView11 is visible only when a title exists and showEmpty is false.
            this.mboundView11.setVisibility(titleContainerVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasHomeRecommendations
        flag 1 (0x2L): header
        flag 2 (0x4L): useHorizontalHomeRecs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): header.showHomeRecs
        flag 5 (0x20L): header.url1
        flag 6 (0x40L): header.url2
        flag 7 (0x80L): header.url3
        flag 8 (0x100L): header.showEmpty
        flag 9 (0x200L): header.title
        flag 10 (0x400L): null
        higher flags record the branches taken while binding
    flag mapping end*/
}
