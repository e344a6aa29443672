/*
 * Maps a layout id and an inflated root view to the matching generated ViewDataBinding subclass
 * for this module, and answers the data binding runtime's reverse lookups. A static SparseIntArray
 * turns each of 23 layout ids into a local index from 1 to 23. The single-view getDataBinder
 * switches on that index, checks the root view's tag against an expected string and constructs the
 * binding. InnerLayoutIdLookup maps tag strings back to layout ids for getLayoutId, and
 * InnerBrLookup maps variable ids 0 to 6 to names for convertBrIdToString. collectDependencies
 * returns further mapper instances that the runtime also consults for layouts this class does not
 * know.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ui.view.layout.binding2.ActLocalBindingImpl;
import app.common.ui.view.layout.binding2.ActMainBindingImpl;
import app.ui.binding2.SplashBindingImpl;
import app.ui.binding2.CardBindingImpl;
import app.ui.binding2.LoadingBindingImpl;
import app.common.ui.view.layout.binding2.CustomScrollBarBindingImpl;
import app.common.ui.view.layout.binding2.CustomToastBindingImpl;
import app.common.ui.view.layout.binding2.FrgConnectBindingImpl;
import app.common.ui.view.layout.binding2.FrgContextBindingImpl;
import app.common.ui.view.layout.binding2.FrgEndServerBindingImpl;
import app.common.ui.view.layout.binding2.FrgFilterServerBindingImpl;
import app.common.ui.view.layout.binding2.FrgFilterServerSingleBindingImpl;
import app.ui.binding2.TutorialBindingImpl;
import app.common.ui.view.layout.binding2.FrgStartVpnBindingImpl;
import app.common.ui.view.layout.binding2.FrgStartVpnOneBindingImpl;
import app.common.ui.view.layout.binding2.FrgThreeMainBindingImpl;
import app.common.ui.view.layout.binding2.IncustomLayoutBindingImpl;
import app.common.ui.view.layout.binding2.ItemSingleConnectBindingImpl;
import app.common.ui.view.layout.binding2.ItemSpeedConnectBindingImpl;
import app.common.ui.view.layout.binding2.ListItemServerBindingImpl;
import app.ui.binding2.PopupItemBinding;
import app.common.ui.view.layout.binding2.SingleFilterServerItemBindingImpl;
import app.common.ui.view.layout.binding2.SpeedRecordLayoutBindingImpl;
import app.support.format.util.MessageFormatter;
import app.support.text.codec.bytes.ByteStringDecoder;
import lib.runtime.core.util.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

/**
 * The class has no instance fields; all tables are static and filled once in static initializers,
 * so every instance shares the same lookups and behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that, treating an index of 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTLOCALBINDING = 1;

  private static final int LAYOUT_ACTMAINBINDING = 2;

  private static final int LAYOUT_ACTVPNMAINBINDING = 3;

  private static final int LAYOUT_ACTVPNSETTINGBINDING = 4;

  private static final int LAYOUT_ACTVPNSTATBINDING = 5;

  private static final int LAYOUT_CUSTOMSCROLLBAR = 6;

  private static final int LAYOUT_CUSTOMTOAST = 7;

  private static final int LAYOUT_FRGCONNECTBINDING = 8;

  private static final int LAYOUT_FRGCONTEXTBINDING = 9;

  private static final int LAYOUT_FRGENDSERVERBINDING = 10;

  private static final int LAYOUT_FRGFILTERSERVERBINDING = 11;

  private static final int LAYOUT_FRGFILTERSERVERSINGLEBINDING = 12;

  private static final int LAYOUT_FRGGUIDEBINDING = 13;

  private static final int LAYOUT_FRGSPEEDCONNECTBINDING = 14;

  private static final int LAYOUT_FRGSTARTVPNBINDING = 15;

  private static final int LAYOUT_FRGSTARTVPNONEBINDING = 16;

  private static final int LAYOUT_FRGTHREEMAINBINDING = 17;

  private static final int LAYOUT_INCUSTOMLAYOUTBINDING = 18;

  private static final int LAYOUT_ITEMSINGLECONNECT = 19;

  private static final int LAYOUT_ITEMSPEEDCONNECTBINDING = 20;

  private static final int LAYOUT_LISTITEMSERVERBINDING = 21;

  private static final int LAYOUT_SINGLEFILTERSERVERITEMBINDING = 22;

  private static final int LAYOUT_SPEEDRECORDLAYOUTBINDING = 23;

  // Maps layout resource ids to the local binding indices used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout id with one local index, and the initial capacity of 23 matches
    // the 23 entries. A new layout needs a constant, a put here, a case in the single-view switch
    // and a tag entry in InnerLayoutIdLookup, or lookups and construction fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evr, LAYOUT_ACTLOCALBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tu6, LAYOUT_ACTMAINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_, LAYOUT_ACTVPNMAINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knv, LAYOUT_ACTVPNSETTINGBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nq4, LAYOUT_ACTVPNSTATBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_, LAYOUT_CUSTOMSCROLLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.too, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vka, LAYOUT_FRGCONNECTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cvj, LAYOUT_FRGCONTEXTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bxt, LAYOUT_FRGENDSERVERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_o, LAYOUT_FRGFILTERSERVERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ys1, LAYOUT_FRGFILTERSERVERSINGLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aua, LAYOUT_FRGGUIDEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cua, LAYOUT_FRGSPEEDCONNECTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ldl, LAYOUT_FRGSTARTVPNBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e3h, LAYOUT_FRGSTARTVPNONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lq, LAYOUT_FRGTHREEMAINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vya, LAYOUT_INCUSTOMLAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ld5, LAYOUT_ITEMSINGLECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uxc, LAYOUT_ITEMSPEEDCONNECTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d6q, LAYOUT_LISTITEMSERVERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ijq, LAYOUT_SINGLEFILTERSERVERITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wtp, LAYOUT_SPEEDRECORDLAYOUTBINDING);
  }

  /**
   * Gets its result in three steps: translate the layout id to a local index, require a non-null
   * root tag, then let the case for that index compare the tag with its expected string before
   * constructing the binding. An unknown layout id skips all of this and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: a layoutId equal to R.layout.lf_ gives index 3, which selects the
    // LAYOUT_ACTVPNMAINBINDING case and, if the tag matches, returns a SplashBindingImpl. A
    // layoutId absent from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag decides whether the view was inflated from the layout variant a case expects,
      // so it is read once here and shared by every case below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException before any case
      // runs, instead of reaching a case's equals with null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 229));
      }
      // Every local index from 1 to 23 has a case, and each case either returns a new binding or
      // throws, so no known index reaches the null return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOCALBINDING: {
          // The expected string is the receiver of equals, so a tag of any type can be compared; a
          // tag that is not an equal string, including one of another type, makes the case throw
          // IllegalArgumentException. Its message comes from MessageFormatter, given a fresh
          // StringBuilder and the tag.
          if (!TextDecoder.decode(new byte[]{}, 40).equals(tag)) {
            StringBuilder sb147 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 148 
            , sb147, tag));
          }
          return new ActLocalBindingImpl(component, view);
        }
        case  LAYOUT_ACTMAINBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            StringBuilder sb21 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 128 
            , sb21, tag));
          }
          return new ActMainBindingImpl(component, view);
        }
        case  LAYOUT_ACTVPNMAINBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 224).equals(tag)) {
            StringBuilder sb48 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 242 
            , sb48, tag));
          }
          // The local index, not the constant's name, chooses the class: index 3 constructs
          // SplashBindingImpl.
          return new SplashBindingImpl(component, view);
        }
        case  LAYOUT_ACTVPNSETTINGBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 18).equals(tag)) {
            StringBuilder sb156 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 75 
            , sb156, tag));
          }
          // Index 4 constructs CardBindingImpl, and index 5 below constructs LoadingBindingImpl.
          return new CardBindingImpl(component, view);
        }
        case  LAYOUT_ACTVPNSTATBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            StringBuilder sb116 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 54 
            , sb116, tag));
          }
          return new LoadingBindingImpl(component, view);
        }
        case  LAYOUT_CUSTOMSCROLLBAR: {
          if (!ByteStringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            StringBuilder sb132 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 182 
            , sb132, tag));
          }
          return new CustomScrollBarBindingImpl(component, view);
        }
        case  LAYOUT_CUSTOMTOAST: {
          if (!TextDecoder.decode(new byte[]{}, 154).equals(tag)) {
            StringBuilder sb17 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 107 
            , sb17, tag));
          }
          return new CustomToastBindingImpl(component, view);
        }
        case  LAYOUT_FRGCONNECTBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 65).equals(tag)) {
            StringBuilder sb151 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 19 
            , sb151, tag));
          }
          return new FrgConnectBindingImpl(component, view);
        }
        case  LAYOUT_FRGCONTEXTBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 118).equals(tag)) {
            StringBuilder sb135 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 209 
            , sb135, tag));
          }
          return new FrgContextBindingImpl(component, view);
        }
        case  LAYOUT_FRGENDSERVERBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            StringBuilder sb165 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 41 
            , sb165, tag));
          }
          return new FrgEndServerBindingImpl(component, view);
        }
        case  LAYOUT_FRGFILTERSERVERBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 85).equals(tag)) {
            StringBuilder sb131 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 76 
            , sb131, tag));
          }
          return new FrgFilterServerBindingImpl(component, view);
        }
        case  LAYOUT_FRGFILTERSERVERSINGLEBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            StringBuilder sb99 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 11 
            , sb99, tag));
          }
          return new FrgFilterServerSingleBindingImpl(component, view);
        }
        case  LAYOUT_FRGGUIDEBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 221).equals(tag)) {
            StringBuilder sb6 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 233 
            , sb6, tag));
          }
          // Index 13 constructs PopupItemBinding, a class imported without the Impl suffix the
          // others carry; it still takes the same component and view arguments.
          return new PopupItemBinding(component, view);
        }
        case  LAYOUT_FRGSPEEDCONNECTBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            StringBuilder sb96 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 220 
            , sb96, tag));
          }
          // Index 14 constructs TutorialBindingImpl.
          return new TutorialBindingImpl(component, view);
        }
        case  LAYOUT_FRGSTARTVPNBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 227).equals(tag)) {
            StringBuilder sb50 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 87 
            , sb50, tag));
          }
          return new FrgStartVpnBindingImpl(component, view);
        }
        case  LAYOUT_FRGSTARTVPNONEBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 155).equals(tag)) {
            StringBuilder sb57 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 170 
            , sb57, tag));
          }
          return new FrgStartVpnOneBindingImpl(component, view);
        }
        case  LAYOUT_FRGTHREEMAINBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 109).equals(tag)) {
            StringBuilder sb18 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 123 
            , sb18, tag));
          }
          return new FrgThreeMainBindingImpl(component, view);
        }
        case  LAYOUT_INCUSTOMLAYOUTBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 215).equals(tag)) {
            StringBuilder sb154 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 14 
            , sb154, tag));
          }
          return new IncustomLayoutBindingImpl(component, view);
        }
        case  LAYOUT_ITEMSINGLECONNECT: {
          if (!ByteStringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            StringBuilder sb140 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 147 
            , sb140, tag));
          }
          return new ItemSingleConnectBindingImpl(component, view);
        }
        case  LAYOUT_ITEMSPEEDCONNECTBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 148).equals(tag)) {
            StringBuilder sb42 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 73 
            , sb42, tag));
          }
          return new ItemSpeedConnectBindingImpl(component, view);
        }
        case  LAYOUT_LISTITEMSERVERBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            StringBuilder sb174 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 188 
            , sb174, tag));
          }
          return new ListItemServerBindingImpl(component, view);
        }
        case  LAYOUT_SINGLEFILTERSERVERITEMBINDING: {
          if (!TextDecoder.decode(new byte[]{}, 223).equals(tag)) {
            // This case and the LAYOUT_INCUSTOMLAYOUTBINDING case both name their builder sb154;
            // each lives in its own braced block, so the names do not clash.
            StringBuilder sb154 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTag(new byte[]{}, 249 
            , sb154, tag));
          }
          return new SingleFilterServerItemBindingImpl(component, view);
        }
        case  LAYOUT_SPEEDRECORDLAYOUTBINDING: {
          if (!ByteStringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            StringBuilder sb38 = new StringBuilder();
            throw new IllegalArgumentException(MessageFormatter.appendTagAlt(new byte[]{}, 94 
            , sb38, tag));
          }
          return new SpeedRecordLayoutBindingImpl(component, view);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // returns or throws inside the switch. The null return tells the caller this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * The multi-root overload returns null for a null or empty array and for an unknown layout id.
   * For a known layout it only requires the first view to carry a tag, throwing RuntimeException
   * if that tag is null. No branch constructs a binding, so every path that does not throw ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 186));
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag and for a tag not in InnerLayoutIdLookup, so callers see one "not
   * found" value either way.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The null check on tmpVal must come before unboxing, since unboxing a null Integer would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for keys it lacks, so any localId outside 0 to 6 yields null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of twelve newly created mappers on each call; the initial capacity of 12
   * matches the count, so no resize happens. The list keeps insertion order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry comes from the androidx.databinding base adapters library; the rest come
    // from other modules of the program, each built with its public no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names by id. As a nested static class, it is initialized by Java on first
   * access to sKeys, so the decoder calls below run on the first convertBrIdToString call, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 6 are dense, and the capacity of 7 matches the seven puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each name is produced at class initialization by a decoder call; a decoder that throws
      // here would fail the class's initialization, and any later use of sKeys would fail with it.
      sKeys.put(0, ByteStringDecoder.decode(new byte[]{}, 16));
      sKeys.put(1, TextDecoder.decode(new byte[]{}, 72));
      sKeys.put(2, TextDecoder.decode(new byte[]{}, 224));
      sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 50));
      sKeys.put(4, ByteStringDecoder.decode(new byte[]{}, 87));
      sKeys.put(5, TextDecoder.decode(new byte[]{}, 18));
      sKeys.put(6, TextDecoder.decode(new byte[]{}, 144));
    }
  }

  /**
   * The reverse of the tag check: getLayoutId uses these tag strings to recover the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to a local index. It is initialized lazily on first
   * access, like InnerBrLookup.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap.put replaces the value when an equal key is put again, so each tag string ends up
     * mapped to at most one layout id, the last one put, and the map may hold fewer than the 23
     * pairs listed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys are compared with String.equals and hashCode, so a lookup matches only an identical
      // string; case and whitespace differences are not tolerated.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 128), R.layout.evr);
      sKeys.put(TextDecoder.decode(new byte[]{}, 120), R.layout.tu6);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 1), R.layout.lf_);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 88), R.layout.knv);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.nq4);
      sKeys.put(TextDecoder.decode(new byte[]{}, 132), R.layout.dl_);
      sKeys.put(TextDecoder.decode(new byte[]{}, 182), R.layout.too);
      sKeys.put(TextDecoder.decode(new byte[]{}, 230), R.layout.vka);
      sKeys.put(TextDecoder.decode(new byte[]{}, 220), R.layout.cvj);
      sKeys.put(TextDecoder.decode(new byte[]{}, 244), R.layout.bxt);
      sKeys.put(TextDecoder.decode(new byte[]{}, 135), R.layout.x_o);
      sKeys.put(TextDecoder.decode(new byte[]{}, 49), R.layout.ys1);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 77), R.layout.aua);
      sKeys.put(TextDecoder.decode(new byte[]{}, 137), R.layout.cua);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 88), R.layout.ldl);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 199), R.layout.e3h);
      sKeys.put(TextDecoder.decode(new byte[]{}, 172), R.layout.lq);
      sKeys.put(TextDecoder.decode(new byte[]{}, 50), R.layout.vya);
      sKeys.put(TextDecoder.decode(new byte[]{}, 242), R.layout.ld5);
      sKeys.put(TextDecoder.decode(new byte[]{}, 240), R.layout.uxc);
      sKeys.put(TextDecoder.decode(new byte[]{}, 56), R.layout.d6q);
      sKeys.put(TextDecoder.decode(new byte[]{}, 87), R.layout.ijq);
      // After this last put the table is never written again, though sKeys is public and mutable,
      // so any outside write would change what getLayoutId returns.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 75), R.layout.wtp);
    }
  }
}
