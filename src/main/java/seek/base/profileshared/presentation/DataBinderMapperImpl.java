/*
 * Meets the data binding mapper contract for a module with no bound layouts: its layout table is
 * empty and its variable table holds only id 0 as "_all". So getDataBinder returns null,
 * getLayoutId returns 0, and collectDependencies supplies five further mappers. The two holder
 * classes build their tables lazily, when Java first initialises them.
 */
package seek.base.profileshared.presentation;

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
            // With nothing in tagRequiredIds, tag stays 0, so even an untagged view passes and the
            // result is null.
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
        // Both null and empty arrays return null at once; only a non-empty array reaches view[0].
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
            Integer tmpVal = DataBinderMapperImpl.LayoutIdHolder.layoutIds.get(tag);
            // The null check keeps an absent key from unboxing into a NullPointerException; here
            // every key is absent, so 0 is returned.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // Returns "_all" for 0 and null for any other id.
        String tmpVal = DataBinderMapperImpl.BrIdHolder.brNames.get(id);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 fits the five adds; a new list and new mappers are made on every call.
        ArrayList result = new ArrayList(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new seek.base.auth.presentation.DataBinderMapperImpl());
        result.add(new seek.base.core.data.DataBinderMapperImpl());
        result.add(new seek.base.core.navigation.DataBinderMapperImpl());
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
