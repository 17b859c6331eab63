/*
 * Checks the generated data-binding mappers of the launcher module and the theme module through
 * one shared routine, checkMapper. It inflates a single-root layout and a two-root layout and
 * drives every lookup path of DataBinderMapper. Each test builds a mapper, runs checkMapper with
 * that module's layouts, tags and binding classes, and then checks the mapper's list of
 * dependencies.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;

import com.welrovan.os14.launcher.databinding.ClockWidgetIosBindingImpl;
import com.welrovan.os14.launcher.databinding.SearchBindingImpl;

import org.junit.Test;

import databinding.LayoutWpPreviewItemBinding;
import databinding.ThemeFeedViewBinding;

public class DataBindingTest extends TestSupport {
    /**
     * Inflates with a throwaway parent only so layout params are resolved; because attachToRoot is
     * false, the layout's own root comes back rather than the parent.
     */
    View inflate(int layout) {
        return LayoutInflater.from(app).inflate(layout, new FrameLayout(app), false);
    }

    /**
     * Attaches the layout to a fresh parent so its top-level views become that parent's children,
     * and returns the first two. A layout with fewer than two roots leaves null in the second
     * slot, since ViewGroup.getChildAt returns null out of range.
     */
    View[] inflateRoots(int layout) {
        FrameLayout parent = new FrameLayout(app);
        LayoutInflater.from(app).inflate(layout, parent, true);
        return new View[]{parent.getChildAt(0), parent.getChildAt(1)};
    }

    /**
     * The tag argument is the root view tag that getLayoutId must map back to the layout id. Near
     * the end the order matters: the same root first gets a foreign tag and then no tag, so both
     * failure branches run on a view that has already bound successfully.
     */
    void checkMapper(DataBinderMapper mapper, int layout, Class<?> binding, int multiLayout, Class<?> multiBinding, String tag) {
        View root = inflate(layout);
        assertSame(root, mapper.getDataBinder(null, root, layout).getRoot());
        assertTrue(binding.isInstance(mapper.getDataBinder(null, root, layout)));
        View[] roots = inflateRoots(multiLayout);
        assertTrue(multiBinding.isInstance(mapper.getDataBinder(null, roots, multiLayout)));
        assertTrue(multiBinding.isInstance(mapper.getDataBinder(null, roots[0], multiLayout)));
        // A view array passed for a single-root layout yields no binder, and the launcher layout
        // is unknown to both mappers.
        assertNull(mapper.getDataBinder(null, new View[]{root}, layout));
        assertNull(mapper.getDataBinder(null, root, R.layout.launcher));
        root.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, layout));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, layout));
        assertEquals(layout, mapper.getLayoutId(tag));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        // BR id 2 must be named live_wallpaper and id 4 must have no name in both mappers.
        assertEquals("live_wallpaper", mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(4));
    }

    @Test
    public void theLauncherMapperBindsItsLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        checkMapper(mapper, R.layout.search, SearchBindingImpl.class, R.layout.clock_widget_ios, ClockWidgetIosBindingImpl.class, "layout/search_0");
        // Index 6 of the nine dependencies must be the theme module's mapper, so reordering that
        // list breaks this check.
        assertEquals(9, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(6) instanceof com.welrovan.theme.DataBinderMapperImpl);
    }

    @Test
    public void theThemeMapperBindsItsLayoutsAtTheirPinnedIds() {
        com.welrovan.theme.DataBinderMapperImpl mapper = new com.welrovan.theme.DataBinderMapperImpl();
        // The theme layout id is pinned, so regenerated resource ids that move it fail here before
        // any mapper check runs.
        assertEquals(2131493459, R.layout.theme_feed_view);
        checkMapper(mapper, R.layout.theme_feed_view, ThemeFeedViewBinding.class, R.layout.layout_wp_preview_item, LayoutWpPreviewItemBinding.class,
                "layout/theme_feed_view_0");
        assertEquals(4, mapper.collectDependencies().size());
        // Dependency 1 of the theme mapper must not recognise the launcher's search layout.
        assertNull(mapper.collectDependencies().get(1).getDataBinder(null, inflate(R.layout.search), R.layout.search));
    }
}
