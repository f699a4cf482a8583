/*
 * Serves the data binding library's lookups for this module. It converts a layout tag to an id, a
 * binding id to a name, and views with a layout id to a binding. Its static tables are filled once
 * at class load and hold no layouts, so every binder request ends in null and every tag maps to 0.
 * collectDependencies lists seven mappers, among them the base and recyclerview mappers of
 * bindingcollectionadapter2.
 */
package seek.base.notificationpref.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no entries, so get(layoutId) is 0 for any id and no view is asked for its tag.
   */
  private static final  SparseIntArray tagRequiredIds;

  private static class BrIdNames {
    /**
     * The only binding id it knows is 0, named "_all".
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Initialized lazily with its holder class, the first time getLayoutId runs.
   */
  private static class LayoutIdMap {
    static final  HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }


  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates a new list per call; seven adds fill the capacity given.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base and recyclerview mappers of bindingcollectionadapter2 come right after the base
    // adapters mapper, in that order.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new seek.base.auth.presentation.DataBinderMapperImpl());
    result.add(new seek.base.core.data.DataBinderMapperImpl());
    result.add(new seek.base.core.navigation.DataBinderMapperImpl());
    result.add(new seek.base.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is rejected before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing is guarded: a missing key gives null, which becomes 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
