package com.fenmelio.xcantool.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written by hand in place of the data binding generator's output. The app's
 * layouts declare no variables or expressions, so there is nothing to bind or observe.
 */
abstract class NoVariableBinding extends ViewDataBinding {
    NoVariableBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: there are no local field ids, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller that no variable id is known to this binding.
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
        // Nothing is ever pending, so executePendingBindings has no work.
        return false;
    }
}
