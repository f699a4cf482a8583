// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the base of a
// layout's binding, members its callers use only.
package androidx.databinding;

import android.view.View;

/** The binding of one inflated layout: its root view and the variables set on it. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Sets variable {@code variableId} to {@code value}; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Applies the variables set so far to the views. */
    public void executePendingBindings() {
    }
}
