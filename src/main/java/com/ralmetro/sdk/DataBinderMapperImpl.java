/*
 * Turns a layout resource ID and an inflated view into the matching generated binding class for
 * nine list-item layouts. It also resolves layout tags and variable IDs in both directions.
 * R.layout IDs are first mapped to local constants 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected "layout/<name>_0" string before the binding is
 * built. getLayoutId goes from tag to R.layout ID, convertBrIdToString turns BR numbers into
 * names, and collectDependencies adds two library mappers alongside this one.
 */
package com.ralmetro.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetro.sdk.databinding.ListItemSingIn1LayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemSingInLayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemTask2LayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemTask3LayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemTask4LayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemTaskLayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemUpdateAppTipsLayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemWithdrawHistoricLayoutBindingImpl;
import com.ralmetro.sdk.databinding.ListItemWithdrawLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not found.
   */
  private static final int LAYOUT_LISTITEMSINGIN1LAYOUT = 1;

  private static final int LAYOUT_LISTITEMSINGINLAYOUT = 2;

  private static final int LAYOUT_LISTITEMTASK2LAYOUT = 3;

  private static final int LAYOUT_LISTITEMTASK3LAYOUT = 4;

  private static final int LAYOUT_LISTITEMTASK4LAYOUT = 5;

  private static final int LAYOUT_LISTITEMTASKLAYOUT = 6;

  private static final int LAYOUT_LISTITEMUPDATEAPPTIPSLAYOUT = 7;

  private static final int LAYOUT_LISTITEMWITHDRAWHISTORICLAYOUT = 8;

  private static final int LAYOUT_LISTITEMWITHDRAWLAYOUT = 9;

  /**
   * Capacity 9 matches the nine entries put in the static block. Keys are R.layout IDs and values
   * are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a layout needs four matching changes: a new constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sing_in_1_layout, LAYOUT_LISTITEMSINGIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sing_in_layout, LAYOUT_LISTITEMSINGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_2_layout, LAYOUT_LISTITEMTASK2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_3_layout, LAYOUT_LISTITEMTASK3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_4_layout, LAYOUT_LISTITEMTASK4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_layout, LAYOUT_LISTITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_update_app_tips_layout, LAYOUT_LISTITEMUPDATEAPPTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_withdraw_historic_layout, LAYOUT_LISTITEMWITHDRAWHISTORICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_withdraw_layout, LAYOUT_LISTITEMWITHDRAWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from the lookup, so the whole block is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the root view must carry a tag. A null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMSINGIN1LAYOUT: {
          // Calling equals on the literal also handles a tag that is not a String: the match
          // simply fails and the method throws below.
          if ("layout/list_item_sing_in_1_layout_0".equals(tag)) {
            return new ListItemSingIn1LayoutBindingImpl(component, view);
          }
          // A mismatched tag, such as one with a different suffix or another layout's name, throws
          // instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for list_item_sing_in_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSINGINLAYOUT: {
          if ("layout/list_item_sing_in_layout_0".equals(tag)) {
            return new ListItemSingInLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sing_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASK2LAYOUT: {
          if ("layout/list_item_task_2_layout_0".equals(tag)) {
            return new ListItemTask2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASK3LAYOUT: {
          if ("layout/list_item_task_3_layout_0".equals(tag)) {
            return new ListItemTask3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASK4LAYOUT: {
          if ("layout/list_item_task_4_layout_0".equals(tag)) {
            return new ListItemTask4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASKLAYOUT: {
          if ("layout/list_item_task_layout_0".equals(tag)) {
            return new ListItemTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUPDATEAPPTIPSLAYOUT: {
          if ("layout/list_item_update_app_tips_layout_0".equals(tag)) {
            return new ListItemUpdateAppTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_update_app_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWITHDRAWHISTORICLAYOUT: {
          if ("layout/list_item_withdraw_historic_layout_0".equals(tag)) {
            return new ListItemWithdrawHistoricLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_withdraw_historic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWITHDRAWLAYOUT: {
          if ("layout/list_item_withdraw_layout_0".equals(tag)) {
            return new ListItemWithdrawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_withdraw_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine layouts, because every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. Even when the tag is present the
      // method still returns null, because no case here builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/list_item_task_layout_0" gives R.layout.list_item_task_layout. A miss
    // comes back as a null Integer and must be caught before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 5, since SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added: one from the data binding base adapters library and
    // one from a view binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR, from index to variable name. As a nested class, its map is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "taskBean");
      sKeys.put(2, "taskProgressBean");
      sKeys.put(3, "taskbean");
      sKeys.put(4, "withdrawBean");
      sKeys.put(5, "withdrawHistoricBean");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Its keys must stay identical to the tag literals
   * checked in getDataBinder, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/list_item_sing_in_1_layout_0", R.layout.list_item_sing_in_1_layout);
      sKeys.put("layout/list_item_sing_in_layout_0", R.layout.list_item_sing_in_layout);
      sKeys.put("layout/list_item_task_2_layout_0", R.layout.list_item_task_2_layout);
      sKeys.put("layout/list_item_task_3_layout_0", R.layout.list_item_task_3_layout);
      sKeys.put("layout/list_item_task_4_layout_0", R.layout.list_item_task_4_layout);
      sKeys.put("layout/list_item_task_layout_0", R.layout.list_item_task_layout);
      sKeys.put("layout/list_item_update_app_tips_layout_0", R.layout.list_item_update_app_tips_layout);
      sKeys.put("layout/list_item_withdraw_historic_layout_0", R.layout.list_item_withdraw_historic_layout);
      sKeys.put("layout/list_item_withdraw_layout_0", R.layout.list_item_withdraw_layout);
    }
  }
}
