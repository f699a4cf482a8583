/*
 * Maps layout tags, binding ids and views to data binding results for this module, from static
 * tables that are set once and never modified. Neither layout table has entries, so binder lookups
 * return null and tag lookups return 0. collectDependencies returns the four mappers this module
 * relies on, including the graphql data mapper.
 */
package seek.base.notificationpref.data;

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
   * Empty, so the get calls below return SparseIntArray's default of 0 and the tag check never
   * throws.
   */
  private static final  SparseIntArray tagRequiredIds;

  private static class BrIdNames {
    /**
     * Capacity 1 matches its single entry, id 0 mapped to "_all".
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Lives in its own holder class, so the empty map is created only when getLayoutId first reads
   * it.
   */
  private static class LayoutIdMap {
    static final  HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }


  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of add calls; a fresh list is returned each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new seek.base.core.data.DataBinderMapperImpl());
    result.add(new seek.base.core.navigation.DataBinderMapperImpl());
    result.add(new seek.base.graphql.data.DataBinderMapperImpl());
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
    // The null and empty checks must come first, because views[0] is read afterwards.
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
    // A null tag is answered before the map lookup; an unknown tag also yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
