// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (no registry serves
// databinding-runtime): the members the generated mappers override and call.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Finds the binding class of a layout; a module's mapper also names the mappers of its dependencies. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
