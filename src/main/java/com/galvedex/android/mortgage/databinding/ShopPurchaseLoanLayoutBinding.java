/*
 * A data binding class for a layout with no variables or observed fields: the constructor reports
 * zero local fields, no variable is accepted, and binding passes do nothing.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The purchase loan form's binding: its root, with no variables (the form looks its views up).
 */
public class ShopPurchaseLoanLayoutBinding extends ViewDataBinding {

    public ShopPurchaseLoanLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers that the variable id is not one of this binding's.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
