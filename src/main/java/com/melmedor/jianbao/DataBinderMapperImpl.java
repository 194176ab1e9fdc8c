/*
 * Maps layouts to data bindings, but its lookup tables are filled here with only the "_all"
 * binding id, so it binds no layout itself. It defers to the base-adapters library mapper through
 * collectDependencies, and its getDataBinder overloads only check that a tagged root view is
 * present before returning null.
 */
package com.melmedor.jianbao;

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
  /**
   * Layout ids whose root view must carry a tag. The array is created empty, and
   * SparseIntArray.get returns 0 for an absent key, so the tag checks below only fire for ids
   * added to it.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  }

  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString resolves only 0, to "_all".
      brNames.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the library mapper lets the framework consult that library's layouts and ids
    // alongside this (empty) mapping.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, the result is always null; no binding class is created here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    int id = tagRequiredIds.get(layoutId);
    // Only the first view of the array is tested for a tag; a null or empty array skips the check.
    if (id > 0 && view != null && view.length != 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag, like an unknown one, maps to 0.
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    // Any id other than those put into brNames, here anything but 0, yields null.
    return tmpVal;
  }
}
