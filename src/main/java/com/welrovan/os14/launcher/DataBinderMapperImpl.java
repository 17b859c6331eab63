/*
 * Maps this module's fifteen layout resources to their generated binding classes, and translates
 * in both directions between layout ids, root-view tag strings and binding-variable names.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the expected tag, and only then
 * constructs the binding. getLayoutId works the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name.
 * collectDependencies returns the mappers of nine other packages to be consulted alongside this
 * one.
 */
package com.welrovan.os14.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionAllBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionRemoveadBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionUnlockFeatureBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionUnlockThemeBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivitySettingChooseBindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2BindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIosBindingImpl;
import com.welrovan.os14.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.SearchBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeIconShapeLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants run from 1 to 15 and never use 0, because SparseIntArray.get returns 0 for a
     * missing key, and the check on localizedLayoutId > 0 relies on 0 meaning "not one of this
     * module's layouts"; a new layout needs the next unused positive number here.
     */
    private static final int LAYOUT_ACTIVITYPRIMESUBSECTION = 1;
    private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONALL = 2;
    private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD = 3;
    private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE = 4;
    private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME = 5;
    private static final int LAYOUT_ACTIVITYSETTINGCHOOSE = 6;
    private static final int LAYOUT_CLOCKWIDGETIOS = 7;
    private static final int LAYOUT_CLOCKWIDGETIOS4X2 = 8;
    private static final int LAYOUT_CLOCKWIDGETIOS4X4 = 9;
    private static final int LAYOUT_PRIMEGUIDEACTIVITY = 10;
    private static final int LAYOUT_PRIMEGUIDEDIALOGLAYOUT = 11;
    private static final int LAYOUT_SEARCH = 12;
    private static final int LAYOUT_THEMEICONSHAPELAYOUT = 13;
    private static final int LAYOUT_THEMESELECTITEMLAYOUT = 14;
    private static final int LAYOUT_THEMESELECTLAYOUT = 15;
    /**
     * Keys are R.layout ids and values are the local constants above; the initial capacity of 15
     * matches the fifteen put calls in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section, LAYOUT_ACTIVITYPRIMESUBSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_all, LAYOUT_ACTIVITYPRIMESUBSECTIONALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_removead, LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_feature, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_theme, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_choose, LAYOUT_ACTIVITYSETTINGCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios, LAYOUT_CLOCKWIDGETIOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x2, LAYOUT_CLOCKWIDGETIOS4X2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x4, LAYOUT_CLOCKWIDGETIOS4X4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_activity, LAYOUT_PRIMEGUIDEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_dialog_layout, LAYOUT_PRIMEGUIDEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_icon_shape_layout, LAYOUT_THEMEICONSHAPELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, LAYOUT_THEMESELECTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, LAYOUT_THEMESELECTLAYOUT);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module is absent from the table, so get yields 0, the if is
        // skipped and the method returns null; for example, passing R.layout.search yields
        // LAYOUT_SEARCH, which is 12.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag identifies the exact layout file the root view came from, and it is read
            // only after the layout is known to belong here, so foreign views are never inspected.
            final Object tag = view.getTag();
            // A missing tag on a known layout is treated as an error and throws, rather than
            // returning null as an unknown layout does.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPRIMESUBSECTION: {
                    // Each case accepts only its one "_0" tag, and calling equals on the literal
                    // keeps the comparison free of a NullPointerException; any other tag throws an
                    // IllegalArgumentException that names the layout and echoes the received tag.
                    if ("layout/activity_prime_sub_section_0".equals(tag)) {
                        return new ActivityPrimeSubSectionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_prime_sub_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIMESUBSECTIONALL: {
                    if ("layout/activity_prime_sub_section_all_0".equals(tag)) {
                        return new ActivityPrimeSubSectionAllBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_prime_sub_section_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD: {
                    if ("layout/activity_prime_sub_section_removead_0".equals(tag)) {
                        return new ActivityPrimeSubSectionRemoveadBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_prime_sub_section_removead is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE: {
                    if ("layout/activity_prime_sub_section_unlock_feature_0".equals(tag)) {
                        return new ActivityPrimeSubSectionUnlockFeatureBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_prime_sub_section_unlock_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME: {
                    if ("layout/activity_prime_sub_section_unlock_theme_0".equals(tag)) {
                        return new ActivityPrimeSubSectionUnlockThemeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_prime_sub_section_unlock_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGCHOOSE: {
                    if ("layout/activity_setting_choose_0".equals(tag)) {
                        return new ActivitySettingChooseBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_CLOCKWIDGETIOS: {
                    if ("layout/clock_widget_ios_0".equals(tag)) {
                        // clock_widget_ios is the only binding here whose constructor takes a View
                        // array, so the single root is wrapped in a one-element array and goes
                        // through the same constructor that the array overload uses.
                        return new ClockWidgetIosBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for clock_widget_ios is invalid. Received: " + tag);
                }
                case  LAYOUT_CLOCKWIDGETIOS4X2: {
                    if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
                        return new ClockWidgetIos4x2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for clock_widget_ios_4x2 is invalid. Received: " + tag);
                }
                case  LAYOUT_CLOCKWIDGETIOS4X4: {
                    if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
                        return new ClockWidgetIos4x4BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for clock_widget_ios_4x4 is invalid. Received: " + tag);
                }
                case  LAYOUT_PRIMEGUIDEACTIVITY: {
                    if ("layout/prime_guide_activity_0".equals(tag)) {
                        return new PrimeGuideActivityBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for prime_guide_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PRIMEGUIDEDIALOGLAYOUT: {
                    if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
                        return new PrimeGuideDialogLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for prime_guide_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCH: {
                    if ("layout/search_0".equals(tag)) {
                        return new SearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
                }
                case  LAYOUT_THEMEICONSHAPELAYOUT: {
                    if ("layout/theme_icon_shape_layout_0".equals(tag)) {
                        return new ThemeIconShapeLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for theme_icon_shape_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_THEMESELECTITEMLAYOUT: {
                    if ("layout/theme_select_item_layout_0".equals(tag)) {
                        return new ThemeSelectItemLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for theme_select_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_THEMESELECTLAYOUT: {
                    if ("layout/theme_select_layout_0".equals(tag)) {
                        return new ThemeSelectLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for theme_select_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, since every constant from 1 to 15 has a case
        // that either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array guarantees that views[0] further down is always
        // in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so an unknown layout id again yields 0
        // and ends in return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; tags on any further views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only clock_widget_ios is handled for multiple roots; any other known layout with a
            // valid tag matches no case and falls through to return null.
            switch(localizedLayoutId) {
                case  LAYOUT_CLOCKWIDGETIOS: {
                    if ("layout/clock_widget_ios_0".equals(tag)) {
                        return new ClockWidgetIosBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for clock_widget_ios is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers see a single "not
        // found" result.
        if (tag == null) {
            return 0;
        }
        // The null check on tmpVal avoids unboxing a missing entry; for example, "layout/search_0"
        // gives R.layout.search, while "layout/search_1" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it lacks, so only ids 0 to 3 produce a name; for
        // example, 1 gives "icon_shape" and 4 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and new mapper instances are built on every call, and the capacity of 9
        // matches the nine add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.da.config.DataBinderMapperImpl());
        result.add(new com.example.search.DataBinderMapperImpl());
        result.add(new com.extra.iconshape.DataBinderMapperImpl());
        result.add(new com.welrovan.editlib.DataBinderMapperImpl());
        result.add(new com.welrovan.select.DataBinderMapperImpl());
        result.add(new com.welrovan.theme.DataBinderMapperImpl());
        result.add(new com.welrovan.toolboxlib.DataBinderMapperImpl());
        result.add(new com.liveeffectlib.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a static nested holder class, it is initialized only when sKeys is first read, so the
     * table is built only once convertBrIdToString is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);
        static {
            // Id 0 is reserved for "_all", and the three named variables follow it as 1 to 3.
            sKeys.put(0, "_all");
            sKeys.put(1, "icon_shape");
            sKeys.put(2, "live_wallpaper");
            sKeys.put(3, "pic_motion");
        }
    }

    /**
     * The string keys must match the tag literals in getDataBinder exactly; if one differs,
     * getLayoutId returns 0 for a tag that getDataBinder would accept, or the reverse.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds one entry per layout, mirroring INTERNAL_LAYOUT_ID_LOOKUP, and like InnerBrLookup
         * it is built only when getLayoutId first reads it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);
        static {
            sKeys.put("layout/activity_prime_sub_section_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section);
            sKeys.put("layout/activity_prime_sub_section_all_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_all);
            sKeys.put("layout/activity_prime_sub_section_removead_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_removead);
            sKeys.put("layout/activity_prime_sub_section_unlock_feature_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_unlock_feature);
            sKeys.put("layout/activity_prime_sub_section_unlock_theme_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_unlock_theme);
            sKeys.put("layout/activity_setting_choose_0", com.welrovan.os14.launcher.R.layout.activity_setting_choose);
            sKeys.put("layout/clock_widget_ios_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios);
            sKeys.put("layout/clock_widget_ios_4x2_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios_4x2);
            sKeys.put("layout/clock_widget_ios_4x4_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios_4x4);
            sKeys.put("layout/prime_guide_activity_0", com.welrovan.os14.launcher.R.layout.prime_guide_activity);
            sKeys.put("layout/prime_guide_dialog_layout_0", com.welrovan.os14.launcher.R.layout.prime_guide_dialog_layout);
            sKeys.put("layout/search_0", com.welrovan.os14.launcher.R.layout.search);
            sKeys.put("layout/theme_icon_shape_layout_0", com.welrovan.os14.launcher.R.layout.theme_icon_shape_layout);
            sKeys.put("layout/theme_select_item_layout_0", com.welrovan.os14.launcher.R.layout.theme_select_item_layout);
            sKeys.put("layout/theme_select_layout_0", com.welrovan.os14.launcher.R.layout.theme_select_layout);
        }
    }
}
