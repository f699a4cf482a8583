/*
 * Answers the data binding library's lookups for this module: a layout tag to a layout id, a
 * binding id to its name, and views plus a layout id to a binding object. All three tables are
 * static, built once when the class loads and never changed. The layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0. collectDependencies names the
 * mappers of the modules this one builds on.
 */
package seek.base.myactivity.presentation;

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
   * Layout ids whose root view must carry a tag. It is built empty below, and SparseIntArray.get
   * returns 0 for an absent key.
   */
  private static final  SparseIntArray tagRequiredIds;

  /**
   * A nested class is initialized on first use, so this table is filled only when
   * convertBrIdToString first runs.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final  HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }


  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for the seven mappers it adds, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new seek.base.apply.presentation.DataBinderMapperImpl());
    result.add(new seek.base.auth.presentation.DataBinderMapperImpl());
    result.add(new seek.base.core.data.DataBinderMapperImpl());
    result.add(new seek.base.core.navigation.DataBinderMapperImpl());
    result.add(new seek.base.core.presentation.DataBinderMapperImpl());
    result.add(new seek.base.jobs.presentation.DataBinderMapperImpl());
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
    // Guards the views[0] read below, so a null or empty array yields null rather than an
    // exception.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; for any other id SparseArray.get finds nothing and returns null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
