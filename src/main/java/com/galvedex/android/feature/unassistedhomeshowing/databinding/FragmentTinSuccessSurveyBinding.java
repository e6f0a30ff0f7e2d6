/*
 * Binds fragment_tin_success_survey, handing out the support phone text and the contact-agent and
 * rate-this-home buttons; it has no variables and its binding pass does nothing.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of fragment_tin_success_survey: the support phone, contact agent and rate this home.
 */
public class FragmentTinSuccessSurveyBinding extends ViewDataBinding {
    public final TextView btPhone;
    public final Button tinPostTourContactAgentButton;
    public final Button tinPostTourRateThisHome;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_phone, 1);
        sViewsWithIds.put(R.id.tin_post_tour_contact_agent_button, 2);
        sViewsWithIds.put(R.id.tin_post_tour_rate_this_home, 3);
    }

    public FragmentTinSuccessSurveyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0, then the three views by id in the order registered
        // above, which must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTinSuccessSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btPhone = (TextView) bindings[1];
        this.tinPostTourContactAgentButton = (Button) bindings[2];
        // If a view's real type differs from the cast at its index, construction fails with
        // ClassCastException.
        this.tinPostTourRateThisHome = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variable id, so every call returns false.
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
