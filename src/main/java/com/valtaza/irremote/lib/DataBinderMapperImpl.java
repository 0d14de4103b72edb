/*
 * Maps this library's layout resource ids to their generated binding classes. A static table turns
 * each of 13 layout ids into a local code from 1 to 13. getDataBinder looks that code up, requires
 * the root view's tag to match the expected layout tag, and collects the layout's views with
 * ViewDataBinding.mapBindings. It then builds the matching binding and marks it fully dirty before
 * returning it. Layout ids outside the table yield null. Tags and binding ids are translated
 * through IrLayoutIdMap and IrBrIdNames, and collectDependencies names three further mappers.
 */
package com.valtaza.irremote.lib;

import irbinding.IrBrIdNames;
import irbinding.IrLayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.databinding.DialogIrModifyNameBindingImpl;
import com.valtaza.irremote.lib.databinding.DialogIrRespBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrBrandBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrCategoryBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrPcoBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrBrandBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrCategoryBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrKeyValueBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrPcoBindingImpl;
import com.valtaza.irremote.lib.databinding.LayoutIrNoDataBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout id. 0 must
   * stay free to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGIRMODIFYNAME = 1;

  private static final int LAYOUT_DIALOGIRRESP = 2;

  private static final int LAYOUT_FRAGMENTIRACREMOTE = 3;

  private static final int LAYOUT_FRAGMENTIRBRAND = 4;

  private static final int LAYOUT_FRAGMENTIRCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTIRCOMMONREMOTE = 6;

  private static final int LAYOUT_FRAGMENTIRPCO = 7;

  private static final int LAYOUT_FRAGMENTIRREMOTEMAIN = 8;

  private static final int LAYOUT_ITEMIRBRAND = 9;

  private static final int LAYOUT_ITEMIRCATEGORY = 10;

  private static final int LAYOUT_ITEMIRKEYVALUE = 11;

  private static final int LAYOUT_ITEMIRPCO = 12;

  private static final int LAYOUT_LAYOUTIRNODATA = 13;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. The initial capacity of 13
   * matches the 13 puts in the static block.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // A layout needs both an entry here and a case in getDataBinder. Without the entry, its lookup
    // returns 0 and the layout is never bound by this mapper.
    layoutCodes.put(R.layout.dialog_ir_modify_name, LAYOUT_DIALOGIRMODIFYNAME);
    layoutCodes.put(R.layout.dialog_ir_resp, LAYOUT_DIALOGIRRESP);
    layoutCodes.put(R.layout.fragment_ir_ac_remote, LAYOUT_FRAGMENTIRACREMOTE);
    layoutCodes.put(R.layout.fragment_ir_brand, LAYOUT_FRAGMENTIRBRAND);
    layoutCodes.put(R.layout.fragment_ir_category, LAYOUT_FRAGMENTIRCATEGORY);
    layoutCodes.put(R.layout.fragment_ir_common_remote, LAYOUT_FRAGMENTIRCOMMONREMOTE);
    layoutCodes.put(R.layout.fragment_ir_pco, LAYOUT_FRAGMENTIRPCO);
    layoutCodes.put(R.layout.fragment_ir_remote_main, LAYOUT_FRAGMENTIRREMOTEMAIN);
    layoutCodes.put(R.layout.item_ir_brand, LAYOUT_ITEMIRBRAND);
    layoutCodes.put(R.layout.item_ir_category, LAYOUT_ITEMIRCATEGORY);
    layoutCodes.put(R.layout.item_ir_key_value, LAYOUT_ITEMIRKEYVALUE);
    layoutCodes.put(R.layout.item_ir_pco, LAYOUT_ITEMIRPCO);
    layoutCodes.put(R.layout.layout_ir_no_data, LAYOUT_LAYOUTIRNODATA);
  }

  /**
   * Builds a new list on each call, holding the androidx base adapters mapper, then the
   * com.valtaza.common.res mapper, then the stark.common.basic mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a single-rooted layout of this library, or null when layoutId is not
   * in layoutCodes. For example, R.layout.dialog_ir_resp maps to code 2, and the tag must equal
   * "layout/dialog_ir_resp_0". mapBindings then fills three slots, with the root LinearLayout at 0
   * and Buttons at 1 and 2, and a DialogIrRespBindingImpl wrapping them is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is captured before anything is built because each case compares it with its
      // expected layout tag. A known layout with an untagged root is treated as an error, not a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 13 codes has a case that either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGIRMODIFYNAME: {
          if ("layout/dialog_ir_modify_name_0".equals(tag)) {
            // The count (4) is the size of the returned array. Slot 0 holds the root and slots 1
            // to 3 hold the views the constructor takes, found through view tags and the
            // viewsWithIds table.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                DialogIrModifyNameBindingImpl.viewsWithIds);
            StkEditText editText1 = (StkEditText) bindings[1];
            StkTextView textView2 = (StkTextView) bindings[2];
            StkTextView textView3 = (StkTextView) bindings[3];
            DialogIrModifyNameBindingImpl binding = new DialogIrModifyNameBindingImpl(component, view, editText1,
                textView2, textView3);
            // Setting every bit of dirtyFlags marks all binding expressions stale, and
            // invalidateAll then requests a full rebind. The root's tag is cleared only after
            // mapBindings, which reads tags, and after the comparison above has used it.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // setRootTag attaches the binding to the root view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A known layout whose root carries any other tag is rejected, with the received tag in
          // the message, instead of binding views of the wrong shape.
          throw new IllegalArgumentException("The tag for dialog_ir_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIRRESP: {
          if ("layout/dialog_ir_resp_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogIrRespBindingImpl.viewsWithIds);
            // Arguments follow the constructor's parameter order, not slot order. button2 comes
            // before button1, so swapping them would put each Button in the other's field.
            Button button2 = (Button) bindings[2];
            Button button1 = (Button) bindings[1];
            DialogIrRespBindingImpl binding = new DialogIrRespBindingImpl(component, view, button2, button1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_ir_resp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRACREMOTE: {
          if ("layout/fragment_ir_ac_remote_0".equals(tag)) {
            // Eighteen slots: the root at 0 and seventeen views at 1 to 17, all of which are
            // passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null,
                FragmentIrAcRemoteBindingImpl.viewsWithIds);
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView13 = (ImageView) bindings[13];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView16 = (ImageView) bindings[16];
            ImageView imageView15 = (ImageView) bindings[15];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            // The argument order mixes slot numbers, for example textView5 before textView4, and
            // must match FragmentIrAcRemoteBindingImpl's constructor. The casts above only check
            // types, so two views of the same type swapped here would go unnoticed.
            FragmentIrAcRemoteBindingImpl binding = new FragmentIrAcRemoteBindingImpl(component, view, imageView11,
                imageView2, imageView13, imageView14, imageView12, imageView17, imageView16, imageView15,
                linearLayout3, textView1, textView9, textView10, textView6, textView7, textView5, textView4);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_ac_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRBRAND: {
          if ("layout/fragment_ir_brand_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentIrBrandBindingImpl.viewsWithIds);
            StkEditText editText1 = (StkEditText) bindings[1];
            IndexBar indexBar3 = (IndexBar) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            FragmentIrBrandBindingImpl binding = new FragmentIrBrandBindingImpl(component, view, editText1,
                indexBar3, recyclerView2);
            // The cast of slot 0 must match the layout's root element, here StkLinearLayout. Other
            // layouts use LinearLayout, FrameLayout or RelativeLayout, and a mismatch throws
            // ClassCastException at bind time.
            binding.dirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRCATEGORY: {
          if ("layout/fragment_ir_category_0".equals(tag)) {
            // Two slots: the root FrameLayout and one RecyclerView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                FragmentIrCategoryBindingImpl.viewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            FragmentIrCategoryBindingImpl binding = new FragmentIrCategoryBindingImpl(component, view, recyclerView1);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRCOMMONREMOTE: {
          if ("layout/fragment_ir_common_remote_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                FragmentIrCommonRemoteBindingImpl.viewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            FragmentIrCommonRemoteBindingImpl binding = new FragmentIrCommonRemoteBindingImpl(component, view,
                imageView2, imageView3, recyclerView4, textView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_common_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRPCO: {
          if ("layout/fragment_ir_pco_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                FragmentIrPcoBindingImpl.viewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            FragmentIrPcoBindingImpl binding = new FragmentIrPcoBindingImpl(component, view, recyclerView1);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_pco is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRREMOTEMAIN: {
          if ("layout/fragment_ir_remote_main_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                FragmentIrRemoteMainBindingImpl.viewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            FragmentIrRemoteMainBindingImpl binding = new FragmentIrRemoteMainBindingImpl(component, view,
                imageView2, recyclerView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ir_remote_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRBRAND: {
          if ("layout/item_ir_brand_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemIrBrandBindingImpl.viewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemIrBrandBindingImpl binding = new ItemIrBrandBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_ir_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRCATEGORY: {
          if ("layout/item_ir_category_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemIrCategoryBindingImpl.viewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemIrCategoryBindingImpl binding = new ItemIrCategoryBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_ir_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRKEYVALUE: {
          if ("layout/item_ir_key_value_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemIrKeyValueBindingImpl.viewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ItemIrKeyValueBindingImpl binding = new ItemIrKeyValueBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_ir_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRPCO: {
          if ("layout/item_ir_pco_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemIrPcoBindingImpl.viewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ItemIrPcoBindingImpl binding = new ItemIrPcoBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_ir_pco is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIRNODATA: {
          if ("layout/layout_ir_no_data_0".equals(tag)) {
            // With a count of 1 and no viewsWithIds table, the array holds only the root, which
            // goes straight to the constructor.
            LinearLayout root = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            LayoutIrNoDataBindingImpl binding = new LayoutIrNoDataBindingImpl(component, view, root);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_ir_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from layoutCodes, whose lookup gives 0.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It builds no binding and either throws
   * or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only for a known layout. A missing tag throws,
      // while any other tag still leads to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag into its layout id through IrLayoutIdMap. It returns 0 for a null tag or an
   * unmapped one, which is the same 0 that layoutCodes uses for unknown layouts.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IrLayoutIdMap.keys.get(tag);
    // An unknown tag yields a null Integer. Mapping it to 0 avoids the NullPointerException that
    // unboxing null into int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Passes the id to IrBrIdNames.keys and returns whatever that lookup gives, with no default for
   * ids it lacks.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return IrBrIdNames.keys.get(localId);
  }
}
