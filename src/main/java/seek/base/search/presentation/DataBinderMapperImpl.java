/*
 * Fulfils the data binding mapper contract for a module that has no bound layouts. No layout needs
 * a tag, no tag string maps to a layout, and only binding id 0 has a name. Every getDataBinder
 * call thus returns null and getLayoutId returns 0, while collectDependencies returns twelve
 * mappers, including the search data mapper. Its holder classes fill their tables when Java first
 * initialises them.
 */
package seek.base.search.presentation;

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
            // tagRequiredIds is empty, so tag is 0 for every layoutId, the view's tag is never
            // read and null is returned.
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
        // Guarding null and zero-length arrays first keeps view[0] from throwing; both cases
        // return null.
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
        // null gives 0 directly; any string, say "search", misses the empty map and also gives 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = DataBinderMapperImpl.LayoutIdHolder.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // Lookup example: id 0 returns "_all", id 1 returns null.
        String tmpVal = DataBinderMapperImpl.BrIdHolder.brNames.get(id);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 equals the twelve mappers added; each call allocates a fresh list and fresh
        // mapper objects.
        ArrayList result = new ArrayList(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new seek.base.auth.presentation.DataBinderMapperImpl());
        result.add(new seek.base.autosuggest.presentation.DataBinderMapperImpl());
        result.add(new seek.base.configuration.presentation.DataBinderMapperImpl());
        result.add(new seek.base.core.data.DataBinderMapperImpl());
        result.add(new seek.base.core.navigation.DataBinderMapperImpl());
        result.add(new seek.base.core.presentation.DataBinderMapperImpl());
        result.add(new seek.base.deeplink.presentation.DataBinderMapperImpl());
        result.add(new seek.base.jobs.presentation.DataBinderMapperImpl());
        result.add(new seek.base.search.data.DataBinderMapperImpl());
        return result;
    }

    static {
        // Built empty with capacity 0 and never filled, which is why the tag checks above never
        // fire.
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
