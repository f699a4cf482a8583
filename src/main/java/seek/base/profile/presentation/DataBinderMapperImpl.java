/*
 * Serves the data binding lookups for a module that binds no layouts itself, since every table
 * here is empty apart from the single "_all" variable name. Layout and binding queries therefore
 * end in null or 0, while collectDependencies returns eleven mappers. Among them are the ontology
 * and profileshared mappers, whose own lists name further mappers. The nested holders delay
 * building their tables until Java initialises them on first read.
 */
package seek.base.profile.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray tagRequiredIds;

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch(layoutId) {
        default:
            // No layout id is registered, so tag is 0 every time, no tag is demanded of the view
            // and null comes back.
            int tag = tagRequiredIds.get(layoutId);
            if (tag > 0) {
                Object tagObj = view.getTag();
                if (tagObj == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The guard covers both a null array and a zero-length one; without it view[0] would
        // throw.
        if (view != null && view.length != 0) {
            switch(layoutId) {
            default:
                int tag = tagRequiredIds.get(layoutId);
                if (tag > 0) {
                    Object tagObj = view[0].getTag();
                    if (tagObj == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }

                return null;
            }
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A missing key comes back from the empty map as null, which is turned into 0 instead
            // of being unboxed, avoiding a NullPointerException.
            Integer tmpVal = DataBinderMapperImpl.LayoutIdHolder.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // convertBrIdToString(0) gives "_all"; convertBrIdToString(3) gives null since no other id
        // is stored.
        String tmpVal = DataBinderMapperImpl.BrIdHolder.brNames.get(id);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 equals the eleven adds; the list is new on each call, as are the mappers in
        // it.
        ArrayList result = new ArrayList(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new seek.base.auth.presentation.DataBinderMapperImpl());
        result.add(new seek.base.core.data.DataBinderMapperImpl());
        result.add(new seek.base.core.navigation.DataBinderMapperImpl());
        result.add(new seek.base.core.presentation.DataBinderMapperImpl());
        result.add(new seek.base.documents.presentation.DataBinderMapperImpl());
        result.add(new seek.base.jobs.presentation.DataBinderMapperImpl());
        result.add(new seek.base.ontology.presentation.DataBinderMapperImpl());
        result.add(new seek.base.profileshared.presentation.DataBinderMapperImpl());
        return result;
    }

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    private static class BrIdHolder {
        static final SparseArray<String> brNames;

        private BrIdHolder() {
        }

        static {
            brNames = new SparseArray(1);
            brNames.put(0, "_all");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);

        private LayoutIdHolder() {
        }
    }
}
