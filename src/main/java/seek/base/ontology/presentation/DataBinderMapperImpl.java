/*
 * Answers the data binding lookups for a module that declares no bound layouts of its own. Its
 * tables are empty except for one variable name, so every layout query ends in null or 0, and the
 * useful output is the list of six other mappers from collectDependencies. Each nested holder
 * class builds its table when Java first initialises it, on the first lookup that reads it.
 */
package seek.base.ontology.presentation;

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

    /**
     * tagRequiredIds holds no entries, so get returns its default 0 for any layoutId, the tag
     * check is skipped and the method returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch(layoutId) {
        default:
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
        // A null or empty array returns null before view[0] is read, so no exception is thrown for
        // it.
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
        // A null tag returns 0 without reaching the map; an unknown tag such as "main" also gives
        // 0 because the map is empty.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = DataBinderMapperImpl.LayoutIdHolder.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // Only id 0 is present, mapped to "_all"; any other id, say 7, returns null.
        String tmpVal = DataBinderMapperImpl.BrIdHolder.brNames.get(id);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six adds below; every call creates a new list and new mapper
        // instances.
        ArrayList result = new ArrayList(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new seek.base.autosuggest.presentation.DataBinderMapperImpl());
        result.add(new seek.base.core.data.DataBinderMapperImpl());
        result.add(new seek.base.core.presentation.DataBinderMapperImpl());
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
