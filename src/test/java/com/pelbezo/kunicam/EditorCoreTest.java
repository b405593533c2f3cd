/*
 * Checks the editor's data without opening the editor: the preset lists FilterPresets.provider
 * builds, which items in them are locked, and that every .jpg they name loads through
 * CGENativeLibrary; then that ImagePresetFilterModel keeps its own copy of a GroupFilterConfig.
 */
package com.pelbezo.kunicam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.model.ImagePresetFilterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.wysaid.nativePort.CGENativeLibrary;

import java.util.List;

import unnamed.FilterItem;
import unnamed.FilterPresets;
import unnamed.FilterType;
import unnamed.GroupFilterConfig;
import unnamed.LookupFilterItem;
import unnamed.PlaceholderFilterItem;
import unnamed.ThreeDFilterItem;

@RunWith(RobolectricTestRunner.class)
public class EditorCoreTest {

    @Test
    public void presetListsNameTheirPicturesAndLockTheirTailsUntilPaid() {
        // The home screen is set up first so the app has started before the preset lists are read.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<FilterItem> lookups = FilterPresets.provider.getLookupPresetFilters();
        // The lookup list has 75 items: index 0 is ORI, index 1 a PlaceholderFilterItem, and real
        // lookups begin at index 2 with Fuji 1.
        assertEquals(75, lookups.size());
        assertEquals("ORI", lookups.get(0).getSecondaryName());
        assertTrue(lookups.get(1) instanceof PlaceholderFilterItem);
        LookupFilterItem f1 = (LookupFilterItem) lookups.get(2);
        assertEquals("Fuji 1", f1.getSecondaryName());
        assertEquals("lookup/lookup_fuji_1.jpg", f1.getResourceName());
        assertFalse(f1.isLocked());
        // Fuji 1 is free while the item at index 6 is locked under purchase id Fuji, so a group's
        // later items are the paid ones.
        assertTrue(lookups.get(6).isLocked());
        assertEquals("Fuji", lookups.get(6).getPurchaseId());

        List<FilterItem> glitches = FilterPresets.provider.getGlitchFilters();
        assertEquals("Glitch", glitches.get(1).getDisplayName());
        assertTrue(glitches.get(2) instanceof ThreeDFilterItem);
        assertTrue(glitches.get(5).isLocked());

        // Every picture the lists load is there.
        for (List<FilterItem> list : new List[]{lookups, glitches, FilterPresets.provider.getLightLeakFilters(),
                FilterPresets.provider.getDustFilters()}) {
            for (FilterItem item : list) {
                // An item with a uri has the asset prefix stripped from it; one without falls back
                // to its resource name, and only names ending in .jpg are loaded.
                String name = item.uri != null ? item.uri.replace("file:///android_asset/", "") : item.getResourceName();
                if (name.endsWith(".jpg")) {
                    // The name is the assertion message, so a failure reports which picture is
                    // missing.
                    assertNotNull(name, CGENativeLibrary.loadImage(name));
                }
            }
        }
    }

    @Test
    public void presetModelKeepsThePathWithItsOwnCopyOfTheFilters() {
        GroupFilterConfig config = new GroupFilterConfig();
        config.setLookupFilter("lookup/lookup_vp_2.jpg");
        config.switchLightleakType();
        // Three fields are changed, lookup, light-leak type and HSV red strength, so the copy is
        // compared on more than one.
        config.getFilterParams(FilterType.HSV_RED).value = 0.4f;

        ImagePresetFilterModel model = ImagePresetFilterModel.createNew(config, "/sdcard/a.jpg");
        assertEquals("/sdcard/a.jpg", model.imagePath);
        String copied = model.curGroupFilter.buildFilterConfig();
        // Right after createNew the model's config string and blend type name match the
        // original's.
        assertEquals(config.buildFilterConfig(), copied);
        assertEquals(config.getLightleakTypeName(), model.curGroupFilter.getLightleakTypeName());

        // Changing the original afterwards must alter its string yet leave the model's unchanged;
        // equal strings would mean the two share state.
        config.getFilterParams(FilterType.HSV_RED).value = -0.4f;
        config.setLookupFilter("");
        assertNotEquals(config.buildFilterConfig(), copied);
        assertEquals(copied, model.curGroupFilter.buildFilterConfig());
    }
}
