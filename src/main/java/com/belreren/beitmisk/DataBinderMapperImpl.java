/*
 * Answers the data binding library's lookups of layouts and property ids for this package. The
 * layout tables start empty and nothing fills them, so both getDataBinder overloads return null
 * and getLayoutId returns 0. convertBrIdToString turns an id from BR back into its name through a
 * static table built once on first use. collectDependencies returns two further mappers for the
 * library to consult.
 */
package com.belreren.beitmisk;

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
   * Nothing is put into this private map, so get yields its default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss gives 0, which skips the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // An unknown tag maps to null and is turned into 0, the same result as a null tag; unboxing
    // only happens on a non-null value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 27.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new mobi.ixtevan.raylibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 28 fits ids 0 to 27, each the value of a BR constant, so a new BR field needs a
     * matching entry here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amenity");
      sKeys.put(2, "bookingField");
      sKeys.put(3, "company");
      sKeys.put(4, "currency");
      sKeys.put(5, "delivery");
      sKeys.put(6, "dynamicViewModel");
      sKeys.put(7, "event");
      sKeys.put(8, "hour");
      sKeys.put(9, "invoice");
      sKeys.put(10, "invoicePayment");
      sKeys.put(11, "isMinutesScale");
      sKeys.put(12, "item");
      sKeys.put(13, "lineItem");
      sKeys.put(14, "member");
      sKeys.put(15, "myBannerItem");
      sKeys.put(16, "myBooking");
      sKeys.put(17, "myNewItem");
      sKeys.put(18, "paymentMethod");
      sKeys.put(19, "printerJob");
      sKeys.put(20, "scaleFrom");
      sKeys.put(21, "scaleTo");
      sKeys.put(22, "vehicle");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "viewmodel");
      sKeys.put(25, "visit");
      sKeys.put(26, "visitVisitor");
      sKeys.put(27, "visitor");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left empty, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
