/*
 * Answers data-binding lookups for this module as having no bindings: layout lookups give null or
 * 0, and only id 0 has a name.
 */
package seek.base.apply.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of this module, which binds no layout: every lookup finds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null tells the caller there is no binding for this layout.
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        // Matches BR._all; any other id, such as viewModel's 1, gets null.
        return id == 0 ? "_all" : null;
    }
}
