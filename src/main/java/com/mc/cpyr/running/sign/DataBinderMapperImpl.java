/*
 * Lets the Android data binding framework find bindings for the sign module's five layouts: sign,
 * detail, record, calendar and reward. getDataBinder maps a layout resource id to an index from 1
 * to 5 through layoutCodes, compares the root view's tag with the expected string for that index,
 * and builds the matching binding class. getLayoutId resolves a tag string back to a layout
 * resource id, and convertBrIdToString returns the name stored for a local BR id.
 * collectDependencies returns the mappers of the modules this one relies on. All tables are static
 * and filled once at class load.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.modules.binding.sign.generated.SignBinding;
import app.ui.modules.binding.sign.generated.SignCalendarBinding;
import app.ui.modules.binding.sign.generated.SignDetailBinding;
import app.ui.modules.binding.sign.generated.SignRecordBinding;
import app.ui.modules.binding.sign.generated.SignRewardBinding;
import app.text.codec.bytes.plain.ByteStringDecoder;
import app.text.format.message.MessageFormatter;
import runtime.support.text.codec.strings.decoder.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used in getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(5);

    static {
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.sign, 1);
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.sign_detail, 2);
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.sign_record, 3);
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.sign_calendar, 4);
        layoutCodes.put(net.kandroidrz.pfpctseasy.hb.R.layout.sign_reward, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list of 17 mappers on each call, matching the initial capacity. This set
        // includes the lib_coremodel mapper and leaves out the sign module's own package, so the
        // framework does not see this mapper twice through this list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId registered by another module gives 0 here, skips the switch and ends in
        // return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch because every case needs it. A null tag throws
            // RuntimeException for all five layouts alike, before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 94));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case accepts exactly one tag string. For example, a view inflated from
                    // sign_record has index 3, so only the string in case 3 produces
                    // SignRecordBinding. Any other tag throws IllegalArgumentException with that
                    // tag in the message.
                    if(TextDecoder.decode(new byte[]{}, 178).equals(tag)) {
                        return new SignBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describeAlt(new byte[]{}, 101, new StringBuilder(), tag));
                }
                case  2: {
                    if(ByteStringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new SignDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describeAlt(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case  3: {
                    if(ByteStringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                        return new SignRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describeAlt(new byte[]{}, 77, new StringBuilder(), tag));
                }
                case  4: {
                    if(TextDecoder.decode(new byte[]{}, 147).equals(tag)) {
                        return new SignCalendarBinding(component, view);
                    }
                    // Cases 4 and 5 build their error text with MessageFormatter.describe, while
                    // cases 1 to 3 use describeAlt. In every case the tag is passed along into the
                    // message.
                    throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 133, new StringBuilder(), tag));
                }
                case  5: {
                    if(TextDecoder.decode(new byte[]{}, 8).equals(tag)) {
                        return new SignRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.describe(new byte[]{}, 252, new StringBuilder(), tag));
                }
            }
        }
        // Because only keys 1 to 5 are stored and each case either returns or throws, this line is
        // reached only for layouts absent from layoutCodes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards views[0] below; a null or empty array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is examined. A present tag still leads to null, so
            // this overload builds no sign binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 154));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, which callers read as no match.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing keeps a missing key from throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null when localId is outside the 0 to 6 keys stored in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Holds seven names keyed 0 to 6. The nested class loads, and its values are decoded, on
         * the first convertBrIdToString call.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, TextDecoder.decode(new byte[]{}, 223));
            sKeys.put(1, TextDecoder.decode(new byte[]{}, 217));
            sKeys.put(2, TextDecoder.decode(new byte[]{}, 160));
            sKeys.put(3, TextDecoder.decode(new byte[]{}, 121));
            sKeys.put(4, ByteStringDecoder.decode(new byte[]{}, 150));
            sKeys.put(5, TextDecoder.decode(new byte[]{}, 4));
            sKeys.put(6, ByteStringDecoder.decode(new byte[]{}, 147));
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Each of the five entries maps a tag string to the same layout resource ids that
         * layoutCodes uses as keys. A layout added to one table needs an entry in the other and a
         * new switch case to resolve both ways.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 23), net.kandroidrz.pfpctseasy.hb.R.layout.sign);
            sKeys.put(TextDecoder.decode(new byte[]{}, 175), net.kandroidrz.pfpctseasy.hb.R.layout.sign_detail);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 254), net.kandroidrz.pfpctseasy.hb.R.layout.sign_record);
            sKeys.put(TextDecoder.decode(new byte[]{}, 78), net.kandroidrz.pfpctseasy.hb.R.layout.sign_calendar);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 226), net.kandroidrz.pfpctseasy.hb.R.layout.sign_reward);
        }
    }
}
