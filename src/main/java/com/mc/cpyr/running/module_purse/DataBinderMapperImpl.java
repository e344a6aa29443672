/*
 * Lets the Android data binding framework find bindings for the purse module's two layouts.
 * getDataBinder turns a layout resource id into a small index through layoutCodes, checks the root
 * view's tag against an expected string, and builds PurseBinding or PurseDetailBinding.
 * getLayoutId goes the other way, from a tag string to a layout resource id, and
 * convertBrIdToString names local BR ids. collectDependencies hands the framework the mappers of
 * other modules so their layouts resolve as well. Every lookup table is static and filled once in
 * a static initializer.
 */
package com.mc.cpyr.running.module_purse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.modules.binding.purse.generated.PurseBinding;
import app.ui.modules.binding.purse.generated.PurseDetailBinding;
import app.text.codec.bytes.plain.ByteStringDecoder;
import app.text.format.message.MessageFormatter;
import runtime.support.text.codec.strings.decoder.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used in getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.purse, 1);
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.purse_detail, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call holding the 18 mappers added below, in the order they are
        // added. The initial capacity of 18 matches that count, so the list never grows. The sign
        // module's mapper is among them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.test.withdraw.DataBinderMapperImpl());
        result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout not registered above gives 0
        // and the method returns null, leaving that layout to another mapper.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag tells which variant of the layout was inflated. A missing tag
            // means the view cannot be matched, so the call fails at once instead of binding the
            // wrong class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 68));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the expected string exactly. Any other tag raises
                    // IllegalArgumentException, and the tag itself is passed into the message.
                    if(ByteStringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        return new PurseBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 179, new StringBuilder(), tag));
                }
                case  2: {
                    if(TextDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new PurseDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 65, new StringBuilder(), tag));
                }
            }
        }
        // Only keys 1 and 2 are ever stored, so this is reached only when layoutId is absent from
        // layoutCodes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index
        // exception.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. When a tag is present this overload still
            // returns null, so neither purse layout is bound from several root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 75));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers read 0 as no matching
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so a missing key returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 6, so an unknown BR id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Seven entries keyed 0 to 6, the local BR ids. Their values are decoded when the class
         * loads.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, TextDecoder.decode(new byte[]{}, 120));
            sKeys.put(1, TextDecoder.decode(new byte[]{}, 110));
            sKeys.put(2, TextDecoder.decode(new byte[]{}, 212));
            sKeys.put(3, ByteStringDecoder.decode(new byte[]{}, 94));
            sKeys.put(4, TextDecoder.decode(new byte[]{}, 242));
            sKeys.put(5, ByteStringDecoder.decode(new byte[]{}, 18));
            sKeys.put(6, TextDecoder.decode(new byte[]{}, 160));
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of layoutCodes, mapping a tag string to a layout resource id. The JVM runs the
         * static block the first time getLayoutId reads this field.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 80), net.kandroidrz.pfpctseasy.hb.R.layout.purse);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 158), net.kandroidrz.pfpctseasy.hb.R.layout.purse_detail);
        }
    }
}
