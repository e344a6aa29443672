/*
 * Turns inflated views into their generated binding objects and answers the reverse lookups the
 * data binding runtime asks a mapper for. A layout resource id is first turned into a small index
 * by INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that index checks the root view's tag before
 * building one of eleven binding classes. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists the mappers of other modules. All three tables are static and are
 * filled once, when their class loads.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.ui.page.main.view.binding.LayoutBinding1;
import lib.game.rpg.main.module.binding.LoginBindingImpl;
import core.ui.page.main.view.binding.LayoutBinding3;
import core.ui.page.main.view.binding.LayoutBinding4;
import core.ui.page.main.view.binding.LayoutBinding5;
import core.ui.page.main.view.binding.LayoutBinding6;
import core.ui.page.main.view.binding.LayoutBinding7;
import app.ui.list.binding.PageBindingImpl;
import app.ui.list.binding.DetailBindingImpl;
import core.ui.page.main.view.binding.LayoutBinding10;
import core.ui.page.main.view.binding.LayoutBinding11;
import core.text.codec.bytes.decode.ByteStringDecoder;
import core.text.format.message.MessageFormatter;
import support.text.codec.common.strings.decode.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the binder index used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // The indices 1 to 11 must match the case labels in getDataBinder. Index 0 is never used,
        // because SparseIntArray.get returns 0 for a missing key, and that 0 is how unknown
        // layouts are told apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dce, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mo, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auc, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u1d, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yc8, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_s, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yt5, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.klr, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_b, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jsm, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nj6, 11);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.mo gives 2, which selects the LoginBindingImpl case. A layout id
        // that is not in the table gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag says which layout the view was inflated from. Without it no binder can be
            // chosen, so the method fails with an exception instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},0));
            }
            // Each binder checks that the view's tag matches its expected layout tag.
            switch(localizedLayoutId) {
                case  1: {
                    // The tag is compared with equals, so a tag object of another type or with
                    // different text goes to the exception below rather than building this binder.
                    if (ByteStringDecoder.decode(new byte[]{},234).equals(tag)) {
                        return new LayoutBinding1(component, view);
                    }
                    // A layout id that maps to a case but a view whose tag does not match is
                    // treated as bad input. The tag is passed to the message builder so that it
                    // can appear in the error text.
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{},113, new StringBuilder(), tag));
                }
                case  2: {
                    if (ByteStringDecoder.decode(new byte[]{},58).equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{},29, new StringBuilder(), tag));
                }
                case  3: {
                    if (TextDecoder.decode(new byte[]{},94).equals(tag)) {
                        return new LayoutBinding3(component, view);
                    }
                    // This case and several others build their message with buildMessageAlt. The
                    // rest use buildMessage, and each takes the same arguments, including the tag.
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},234, new StringBuilder(), tag));
                }
                case  4: {
                    if (ByteStringDecoder.decode(new byte[]{},63).equals(tag)) {
                        return new LayoutBinding4(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},55, new StringBuilder(), tag));
                }
                case  5: {
                    if (TextDecoder.decode(new byte[]{},211).equals(tag)) {
                        return new LayoutBinding5(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},111, new StringBuilder(), tag));
                }
                case  6: {
                    if (ByteStringDecoder.decode(new byte[]{},118).equals(tag)) {
                        return new LayoutBinding6(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},9, new StringBuilder(), tag));
                }
                case  7: {
                    if (ByteStringDecoder.decode(new byte[]{},150).equals(tag)) {
                        return new LayoutBinding7(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{},194, new StringBuilder(), tag));
                }
                case  8: {
                    if (TextDecoder.decode(new byte[]{},105).equals(tag)) {
                        return new PageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{},207, new StringBuilder(), tag));
                }
                case  9: {
                    if (TextDecoder.decode(new byte[]{},81).equals(tag)) {
                        return new DetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{},117, new StringBuilder(), tag));
                }
                case  10: {
                    if (ByteStringDecoder.decode(new byte[]{},188).equals(tag)) {
                        return new LayoutBinding10(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},102, new StringBuilder(), tag));
                }
                case  11: {
                    if (ByteStringDecoder.decode(new byte[]{},176).equals(tag)) {
                        return new LayoutBinding11(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessageAlt(new byte[]{},167, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A null
        // result tells the caller that this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checking for a null or empty array first keeps views[0] below from throwing an index or
        // null-pointer exception.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{},154));
            }
        }
        // Every path through this overload that does not throw ends here with null, for known and
        // unknown layouts alike.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 as an unknown tag, so a caller cannot tell the two cases
        // apart from the result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an unknown tag. Testing for it before unboxing avoids a
        // NullPointerException and maps the miss to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 to 7, so an unknown id gives a null
        // name rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 21 equals the number of mappers added below, so the list never
        // has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // Each entry is the mapper generated for another module. This lets bindings for that
        // module's layouts be resolved through this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds eight names, keyed by the ids 0 to 7. It is filled when the class first loads and is
     * only read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, ByteStringDecoder.decode(new byte[]{},49));
            sKeys.put(1, ByteStringDecoder.decode(new byte[]{},213));
            sKeys.put(2, ByteStringDecoder.decode(new byte[]{},183));
            sKeys.put(3, ByteStringDecoder.decode(new byte[]{},96));
            sKeys.put(4, TextDecoder.decode(new byte[]{},23));
            sKeys.put(5, TextDecoder.decode(new byte[]{},241));
            sKeys.put(6, ByteStringDecoder.decode(new byte[]{},134));
            sKeys.put(7, ByteStringDecoder.decode(new byte[]{},190));
        }
    }

    /**
     * Has one entry for each of the eleven layouts in INTERNAL_LAYOUT_ID_LOOKUP. That keeps
     * getLayoutId and getDataBinder covering the same set of layouts, so a new layout needs an
     * entry here, an index there and a case in the switch.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // Each key is the tag string for a layout, and each value is the resource id that
            // getDataBinder then receives and looks up in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put(TextDecoder.decode(new byte[]{},165), R.layout.dce);
            sKeys.put(TextDecoder.decode(new byte[]{},192), R.layout.mo);
            sKeys.put(TextDecoder.decode(new byte[]{},50), R.layout.auc);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},241), R.layout.u1d);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},244), R.layout.yc8);
            sKeys.put(TextDecoder.decode(new byte[]{},125), R.layout.b_s);
            sKeys.put(TextDecoder.decode(new byte[]{},22), R.layout.yt5);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},254), R.layout.klr);
            sKeys.put(TextDecoder.decode(new byte[]{},184), R.layout.w_b);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},167), R.layout.jsm);
            sKeys.put(TextDecoder.decode(new byte[]{},219), R.layout.nj6);
        }
    }
}
