/*
 * Holds the safety screen's close icon, OK button and recommendations link, found once by
 * mapBindings. Fragments get an instance through inflate, which goes via DataBindingUtil so the
 * library builds the binding for tin_safety_fragment. No variables are bound, so rebinding never
 * changes a view.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of tin_safety_fragment: close, OK and the safety recommendations link.
 */
public class TinSafetyFragmentBinding extends ViewDataBinding {
    public final ImageView tinSafetyCloseIcon;
    public final Button tinSafetyOkButton;
    public final TextView tinSafetyReviewSafetyRecommendations;

    /**
     * Slot index for each id. The root takes slot 0, hence 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tin_safety_close_icon, 1);
        sViewsWithIds.put(R.id.tin_safety_ok_button, 2);
        sViewsWithIds.put(R.id.tin_safety_review_safety_recommendations, 3);
    }

    public TinSafetyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TinSafetyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slot numbers above; a changed index makes the matching cast fail.
        this.tinSafetyCloseIcon = (ImageView) bindings[1];
        this.tinSafetyOkButton = (Button) bindings[2];
        this.tinSafetyReviewSafetyRecommendations = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * attachToRoot is passed through. With true the view is added to root; with false root only
     * supplies layout params. DataBindingUtil.inflate is generic, so the binding the library
     * builds must be of this type or the return throws ClassCastException.
     */
    public static TinSafetyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tin_safety_fragment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind of the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
