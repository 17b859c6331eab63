/*
 * Builds data-binding objects for this module's layouts. It turns an integer layout id into a
 * small index, checks the root view's tag, and then constructs the matching binding class.
 * layoutIndices and LayoutIds hold the same 25 integer ids, one table keyed by id and the other by
 * tag string, so getLayoutId and getDataBinder stay consistent only while both are edited
 * together. Ids not listed here make both getDataBinder overloads return null. collectDependencies
 * supplies four further mappers, and convertBrIdToString answers from a separate four-entry table.
 */
package com.welrovan.theme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ThemeLatestViewItemBinding;
import databinding.ThemeLibSearchLayoutBinding;
import databinding.DetailTitleBarLayoutBinding;
import databinding.ThemeMoreItemBinding;
import databinding.IconShapeItemBinding;
import databinding.ThemePreItemBinding;
import databinding.LayoutWallpaperNewDetailActivityBinding;
import databinding.LayoutWpDetailFragmentBinding;
import databinding.ThemePreviewConfigLayoutBinding;
import databinding.ThemePreviewItemBinding;
import databinding.LayoutWpPreviewItemBinding;
import databinding.LiveWallpaperTabActivityBinding;
import databinding.ThemePreviewLayoutBinding;
import databinding.ThemeTabActivityBinding;
import databinding.MineTabActivityBinding;
import databinding.PlayWallpaperActivityBinding;
import databinding.WallpaperCategoryViewBinding;
import databinding.WallpaperEachCategoryActivityBinding;
import databinding.SetWallpaperActivityBinding;
import databinding.WallpaperFeedItemViewBinding;
import databinding.SimpleStoreLayoutBinding;
import databinding.WallpaperLatestViewListBinding;
import databinding.ThemeDetailLayoutBinding;
import databinding.WallpaperPreviewBottomBarLayoutBinding;
import databinding.ThemeFeedViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each known layout id to a case number from 1 to 25. SparseIntArray.get returns 0 for a
     * missing key, and getDataBinder treats that as unknown.
     */
    private static final SparseIntArray layoutIndices;

    static {
        // The capacity of 25 matches the number of puts below. Indices must stay unique and
        // positive, because 0 or less means not found.
        SparseIntArray sparseIntArray = new SparseIntArray(25);
        layoutIndices = sparseIntArray;
        // Example: id 2131493035 maps to 1, which selects the detail_title_bar_layout case. Its
        // tag string in LayoutIds carries the same id.
        sparseIntArray.put(2131493035, 1);
        sparseIntArray.put(2131493124, 2);
        sparseIntArray.put(2131493147, 3);
        sparseIntArray.put(2131493148, 4);
        sparseIntArray.put(2131493149, 5);
        sparseIntArray.put(2131493177, 6);
        sparseIntArray.put(2131493207, 7);
        sparseIntArray.put(2131493292, 8);
        sparseIntArray.put(2131493399, 9);
        sparseIntArray.put(2131493414, 10);
        sparseIntArray.put(2131493454, 11);
        sparseIntArray.put(2131493459, 12);
        sparseIntArray.put(2131493462, 13);
        sparseIntArray.put(2131493463, 14);
        sparseIntArray.put(2131493467, 15);
        sparseIntArray.put(2131493468, 16);
        sparseIntArray.put(2131493469, 17);
        sparseIntArray.put(2131493470, 18);
        sparseIntArray.put(2131493471, 19);
        sparseIntArray.put(2131493476, 20);
        sparseIntArray.put(2131493500, 21);
        sparseIntArray.put(2131493506, 22);
        sparseIntArray.put(2131493508, 23);
        sparseIntArray.put(2131493513, 24);
        // Index 25 pairs with the last switch case. Adding a layout needs a put here, a new case
        // and a matching LayoutIds entry.
        sparseIntArray.put(2131493525, 25);
    }

    /**
     * Single-root lookup. An unknown id returns null quietly, but a known id with a missing or
     * mismatched root tag throws instead of being skipped.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing id comes back as 0, so the check below covers it.
        int index = layoutIndices.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The tag is read only after the id is known, so views of foreign layouts are never asked
        // for one.
        Object tag = view.getTag();
        // A known layout whose root has no tag is an error here, not a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with the single string its layout must carry, including the
        // _0 suffix. equals is called on the literal, so a tag of any other type simply fails the
        // match.
        switch (index) {
            case 1:
                // Example: layoutId 2131493035 gives index 1. Only a tag equal to
                // layout/detail_title_bar_layout_0 builds the binding, and any other tag reaches
                // the throw with the received tag in its message.
                if ("layout/detail_title_bar_layout_0".equals(tag)) {
                    return new DetailTitleBarLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for detail_title_bar_layout is invalid. Received: " + tag);
            case 2:
                if ("layout/icon_shape_item_0".equals(tag)) {
                    return new IconShapeItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for icon_shape_item is invalid. Received: " + tag);
            case 3:
                if ("layout/layout_wallpaper_new_detail_activity_0".equals(tag)) {
                    return new LayoutWallpaperNewDetailActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_wallpaper_new_detail_activity is invalid. Received: " + tag);
            case 4:
                if ("layout/layout_wp_detail_fragment_0".equals(tag)) {
                    return new LayoutWpDetailFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_wp_detail_fragment is invalid. Received: " + tag);
            // Index 5 is the only layout built from a view array. The single view is wrapped in a
            // one-element array, so both overloads use the same constructor.
            case 5:
                if ("layout/layout_wp_preview_item_0".equals(tag)) {
                    return new LayoutWpPreviewItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_wp_preview_item is invalid. Received: " + tag);
            // Cases 6 to 25 follow one shape: a single tag test, a constructor taking the view and
            // component, and otherwise an IllegalArgumentException naming the layout.
            case 6:
                if ("layout/live_wallpaper_tab_activity_0".equals(tag)) {
                    return new LiveWallpaperTabActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for live_wallpaper_tab_activity is invalid. Received: " + tag);
            case 7:
                if ("layout/mine_tab_activity_0".equals(tag)) {
                    return new MineTabActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for mine_tab_activity is invalid. Received: " + tag);
            case 8:
                if ("layout/play_wallpaper_activity_0".equals(tag)) {
                    return new PlayWallpaperActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for play_wallpaper_activity is invalid. Received: " + tag);
            case 9:
                if ("layout/set_wallpaper_activity_0".equals(tag)) {
                    return new SetWallpaperActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for set_wallpaper_activity is invalid. Received: " + tag);
            case 10:
                if ("layout/simple_store_layout_0".equals(tag)) {
                    return new SimpleStoreLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for simple_store_layout is invalid. Received: " + tag);
            case 11:
                if ("layout/theme_detail_layout_0".equals(tag)) {
                    return new ThemeDetailLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_detail_layout is invalid. Received: " + tag);
            case 12:
                if ("layout/theme_feed_view_0".equals(tag)) {
                    return new ThemeFeedViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_feed_view is invalid. Received: " + tag);
            case 13:
                if ("layout/theme_latest_view_item_0".equals(tag)) {
                    return new ThemeLatestViewItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_latest_view_item is invalid. Received: " + tag);
            case 14:
                if ("layout/theme_lib_search_layout_0".equals(tag)) {
                    return new ThemeLibSearchLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_lib_search_layout is invalid. Received: " + tag);
            case 15:
                if ("layout/theme_more_item_0".equals(tag)) {
                    return new ThemeMoreItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_more_item is invalid. Received: " + tag);
            case 16:
                if ("layout/theme_pre_item_0".equals(tag)) {
                    return new ThemePreItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_pre_item is invalid. Received: " + tag);
            case 17:
                if ("layout/theme_preview_config_layout_0".equals(tag)) {
                    return new ThemePreviewConfigLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_preview_config_layout is invalid. Received: " + tag);
            case 18:
                if ("layout/theme_preview_item_0".equals(tag)) {
                    return new ThemePreviewItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_preview_item is invalid. Received: " + tag);
            case 19:
                if ("layout/theme_preview_layout_0".equals(tag)) {
                    return new ThemePreviewLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_preview_layout is invalid. Received: " + tag);
            case 20:
                if ("layout/theme_tab_activity_0".equals(tag)) {
                    return new ThemeTabActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for theme_tab_activity is invalid. Received: " + tag);
            case 21:
                if ("layout/wallpaper_category_view_0".equals(tag)) {
                    return new WallpaperCategoryViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for wallpaper_category_view is invalid. Received: " + tag);
            case 22:
                if ("layout/wallpaper_each_category_activity_0".equals(tag)) {
                    return new WallpaperEachCategoryActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for wallpaper_each_category_activity is invalid. Received: " + tag);
            case 23:
                if ("layout/wallpaper_feed_item_view_0".equals(tag)) {
                    return new WallpaperFeedItemViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for wallpaper_feed_item_view is invalid. Received: " + tag);
            case 24:
                if ("layout/wallpaper_latest_view_list_0".equals(tag)) {
                    return new WallpaperLatestViewListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for wallpaper_latest_view_list is invalid. Received: " + tag);
            case 25:
                if ("layout/wallpaper_preview_bottom_bar_layout_0".equals(tag)) {
                    return new WallpaperPreviewBottomBarLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for wallpaper_preview_bottom_bar_layout is invalid. Received: " + tag);
        }
        // Reached only if a positive index had no case. The table above does not produce that
        // while its indices stay within 1 to 25.
        return null;
    }

    /**
     * Multi-root lookup. Only index 5 is handled, and every other known id returns null after its
     * tag check.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int index;
        // The assignment inside the condition runs only when views is non-empty, so index is set
        // before it is read below. Null, empty or unknown input returns null.
        if (views == null || views.length == 0 || (index = layoutIndices.get(layoutId)) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. The remaining views go to the binding unchecked.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A known single-root layout passed as an array returns null here instead of throwing.
        if (index != 5) {
            return null;
        }
        if ("layout/layout_wp_preview_item_0".equals(tag)) {
            return new LayoutWpPreviewItemBinding(component, views);
        }
        // A tag mismatch on the array layout throws, just as in the single-view overload.
        throw new IllegalArgumentException("The tag for layout_wp_preview_item is invalid. Received: " + tag);
    }

    /**
     * Returns a new list on each call, with a fixed order of four mappers.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        // The capacity of 4 matches the four adds. The base-adapters mapper comes first, followed
        // by three from other packages.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.da.config.DataBinderMapperImpl());
        arrayList.add(new com.extra.iconshape.DataBinderMapperImpl());
        arrayList.add(new com.liveeffectlib.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Delegates to BrIds. An id outside 0 to 3 gets null from SparseArray.get.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return BrIds.brIdNames.get(id);
    }

    /**
     * Inverse of the table lookup. A tag string gives back the integer id that layoutIndices keys
     * on, and a null or unknown key gives 0, the value layoutIndices treats as missing.
     */
    @Override
    public final int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        // Example: layout/layout_wp_preview_item_0 returns 2131493149, which layoutIndices turns
        // into 5.
        Integer num = LayoutIds.layoutIdMap.get(key);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Held in a nested class, so Java builds the map on the first use of getLayoutId, not when the
     * outer class loads.
     */
    private static final class LayoutIds {
        /**
         * Keys are the same tag strings the switch compares against. Each value must equal the id
         * whose layoutIndices entry selects that tag's case.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(25);

        static {
            layoutIdMap.put("layout/detail_title_bar_layout_0", 2131493035);
            layoutIdMap.put("layout/icon_shape_item_0", 2131493124);
            layoutIdMap.put("layout/layout_wallpaper_new_detail_activity_0", 2131493147);
            layoutIdMap.put("layout/layout_wp_detail_fragment_0", 2131493148);
            layoutIdMap.put("layout/layout_wp_preview_item_0", 2131493149);
            layoutIdMap.put("layout/live_wallpaper_tab_activity_0", 2131493177);
            layoutIdMap.put("layout/mine_tab_activity_0", 2131493207);
            layoutIdMap.put("layout/play_wallpaper_activity_0", 2131493292);
            layoutIdMap.put("layout/set_wallpaper_activity_0", 2131493399);
            layoutIdMap.put("layout/simple_store_layout_0", 2131493414);
            layoutIdMap.put("layout/theme_detail_layout_0", 2131493454);
            layoutIdMap.put("layout/theme_feed_view_0", 2131493459);
            layoutIdMap.put("layout/theme_latest_view_item_0", 2131493462);
            layoutIdMap.put("layout/theme_lib_search_layout_0", 2131493463);
            layoutIdMap.put("layout/theme_more_item_0", 2131493467);
            layoutIdMap.put("layout/theme_pre_item_0", 2131493468);
            layoutIdMap.put("layout/theme_preview_config_layout_0", 2131493469);
            layoutIdMap.put("layout/theme_preview_item_0", 2131493470);
            layoutIdMap.put("layout/theme_preview_layout_0", 2131493471);
            layoutIdMap.put("layout/theme_tab_activity_0", 2131493476);
            layoutIdMap.put("layout/wallpaper_category_view_0", 2131493500);
            layoutIdMap.put("layout/wallpaper_each_category_activity_0", 2131493506);
            layoutIdMap.put("layout/wallpaper_feed_item_view_0", 2131493508);
            layoutIdMap.put("layout/wallpaper_latest_view_list_0", 2131493513);
            // Last pair. Its id maps to index 25 in layoutIndices.
            layoutIdMap.put("layout/wallpaper_preview_bottom_bar_layout_0", 2131493525);
        }
    }

    /**
     * Names for binding ids 0 to 3, built lazily in the same way as LayoutIds.
     */
    private static final class BrIds {
        static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            // Id 0 is paired with _all, and ids 1 to 3 carry the three named entries.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "icon_shape");
            brIdNames.put(2, "live_wallpaper");
            brIdNames.put(3, "pic_motion");
        }
    }
}
