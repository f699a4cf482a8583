/*
 * Handles this module's data binding lookups: tag to layout id, binding id to name, and views to a
 * binding. The static tables are built once and hold no layouts, so binders come back null and
 * layout ids come back 0. collectDependencies returns five mappers, ending with the ontology
 * presentation mapper.
 */
package seek.base.onboarding.presentation;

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
   * Has no entries, so tagRequiredIds.get yields 0 for every layout id.
   */
  private static final  SparseIntArray tagRequiredIds;

  private static class BrIdNames {
    /**
     * Sized for its one entry, which maps id 0 to "_all".
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    /**
     * Built only when its holder class is first used from getLayoutId.
     */
    static final  HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }


  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are added in this order into a new list sized for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new seek.base.core.data.DataBinderMapperImpl());
    result.add(new seek.base.core.navigation.DataBinderMapperImpl());
    result.add(new seek.base.core.presentation.DataBinderMapperImpl());
    result.add(new seek.base.ontology.presentation.DataBinderMapperImpl());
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
    // Returns null for a null or empty array before the tag check reads views[0].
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
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
