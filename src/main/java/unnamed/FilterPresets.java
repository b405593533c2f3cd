/*
 * Builds and caches the lists of filter entries the app offers: lookup-table presets, dust and
 * light-leak overlays, gradients, 3D effects, flat colour overlays, adjustment tools, and shader
 * effects arranged under titled header items. FilterProvider creates each entry and sets its asset
 * path or shader source, title, group, colour and lock flag. FilterStore keeps the built lists in
 * static fields that every caller shares. Most builders return the stored list while it is
 * non-empty and fill it only when it is empty; the shader builders and the header-free lookup
 * builder return a new list on each call. getGlitchFilters assembles the main list from the 3D
 * list and the shader lists, so it builds the 3D list first if needed and holds the same 3D item
 * objects. Each builder reads the purchase state from LicenseChecker while building and locks part
 * of its entries when nothing is purchased, so cached entries keep the lock value they got at
 * build time.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import galdevio.camera.com.commonlib.BaseApplication;

import vhs.nice.beauty.camera.R;

/**
 * Needs no instance: its only member of its own is the static provider below, and all list state
 * sits in the static fields of FilterStore.
 */
public final class FilterPresets {

    /**
     * FilterProvider has no fields and works only on FilterStore's static lists, so this shared
     * instance and any other FilterProvider read and fill the same caches.
     */
    public final static FilterProvider provider = new FilterProvider();


    /**
     * Holds the filter lists once they have been built.
     */
    public static final class FilterStore {

        /**
         * Grouped lookup list, filled in place by getLookupPresetFilters: 1 origin entry, 8 group
         * headers and 66 lookup entries, 75 in all. It has no setter, so it stays this list object
         * unless the public field is assigned directly.
         */
        @NotNull
        public static ArrayList<FilterItem> lookupFilters = new ArrayList<>();
        /**
         * Light-leak list: replaced by a new list through setLightLeakFilters when
         * getLightLeakFilters builds it, then filled with 45 entries, the origin entry plus leaks
         * 1 to 44.
         */
        @NotNull
        public static ArrayList<FilterItem> lightLeakFilters = new ArrayList<>();
        /**
         * Dust list: replaced through setDustFilters when getDustFilters builds it, then filled
         * with 22 entries, the origin entry plus dust 1 to 21.
         */
        @NotNull
        public static ArrayList<FilterItem> dustFilters = new ArrayList<>();
        /**
         * 3D list of 12 entries. getGlitchFilters copies these same item objects into mainFilters,
         * so a field changed on one of them shows in both lists.
         */
        @NotNull
        public static ArrayList<FilterItem> threeDFilters = new ArrayList<>();
        /**
         * Gradient list of 23 entries, filled in place by getGradientFilters, with no origin entry
         * in front.
         */
        @NotNull
        public static ArrayList<FilterItem> gradientFilters = new ArrayList<>();
        /**
         * Adjustment tool list of 12 entries, filled in place by getAdjustFilters.
         */
        @NotNull
        public static ArrayList<FilterItem> adjustFilters = new ArrayList<>();
        @NotNull
        public static ArrayList<FilterItem> extraFilters = new ArrayList<>();
        /**
         * Colour overlay list of 52 entries, filled in place by getColorFilters.
         */
        @NotNull
        public static ArrayList<FilterItem> colorBlendFilters = new ArrayList<>();
        @NotNull
        public static ArrayList<FilterItem> reserveFilters = new ArrayList<>();
        /**
         * Main effect list assembled by getGlitchFilters: 110 entries with the current builders.
         * It is replaced through setMainFilters on each build.
         */
        @NotNull
        public static ArrayList<FilterItem> mainFilters = new ArrayList<>();

        /**
         * The getters are instance methods but return the static fields, so every FilterStore
         * instance hands out the same list object. A caller that adds to or clears a returned list
         * changes the cache itself, and a cleared list is rebuilt by the next provider call.
         */
        @NotNull
        public final ArrayList<FilterItem> getLookupFilters() {
            return lookupFilters;
        }

        @NotNull
        public final ArrayList<FilterItem> getLightLeakFilters() {
            return lightLeakFilters;
        }

        @NotNull
        public final ArrayList<FilterItem> getDustFilters() {
            return dustFilters;
        }

        @NotNull
        public final ArrayList<FilterItem> getThreeDFilters() {
            return threeDFilters;
        }

        @NotNull
        public final ArrayList<FilterItem> getGradientFilters() {
            return gradientFilters;
        }

        @NotNull
        public final ArrayList<FilterItem> getAdjustFilters() {
            return adjustFilters;
        }


        @NotNull
        public final ArrayList<FilterItem> getColorBlendFilters() {
            return colorBlendFilters;
        }


        /**
         * The setters assign the static field. A list object handed out before the call is no
         * longer the cache afterwards and does not see entries added later.
         */
        public final void setLightLeakFilters(@NotNull ArrayList<FilterItem> filters) {

            lightLeakFilters = filters;
        }

        public final void setDustFilters(@NotNull ArrayList<FilterItem> filters) {

            dustFilters = filters;
        }

        public final void setThreeDFilters(@NotNull ArrayList<FilterItem> filters) {

            threeDFilters = filters;
        }

        @NotNull
        public final ArrayList<FilterItem> getMainFilters() {
            return mainFilters;
        }

        public final void setMainFilters(@NotNull ArrayList<FilterItem> filters) {

            mainFilters = filters;
        }


        /**
         * Shared instance used by every FilterProvider method. It is declared after the static
         * list fields, which Java initialises in textual order, so the lists already exist when it
         * is created.
         */
        public static final FilterStore instance = new FilterStore();
    }


    /**
     * Builds each filter list. The cached lists are built once, on the first call that finds the
     * cached list empty, and that same list is returned afterwards. The shader lists and the lookup
     * list without headers have no cache and are rebuilt on every call. An empty cache is the only
     * rebuild trigger: if a caller clears a cached list, the next call fills it again.
     */
    public static final class FilterProvider {

        /**
         * Builds one lookup entry from a family-and-number name. For "fuji_3" the id becomes
         * "lookup_fuji_3", the value becomes the asset path "lookup/lookup_fuji_3.jpg" and the
         * title becomes "fuji 3". Both lookup builders overwrite that title afterwards and set
         * lock and colour, and the grouped builder also sets group. A null name throws
         * NullPointerException at the replace call.
         */
        @NotNull
        public final LookupFilterItem createLookupFilter(@NotNull String filterstr) {

            LookupFilterItem info = new LookupFilterItem();
            info.id = "lookup_" + filterstr;
            info.value = "lookup/lookup_" + filterstr + ".jpg";
            // uri stays an empty string here, unlike the dust, light-leak and gradient entries,
            // which also get an Android asset URL. Only value carries the asset path.
            info.uri = "";
            // Every underscore becomes a space; a name without underscores is kept as it is.
            info.title = filterstr.replace("_", " ");
            // Both lookup builders leave this type in place, and their origin entries use the same
            // type.
            info.type = FilterType.FILTER_LOOKUP;

            return info;
        }
        public FilterProvider() {

            super();
        }

        /**
         * Returns a new list with new items on every call; nothing is cached. getGlitchFilters
         * relies on this when it sets colorRes, group and locked on these items. With 13 entries,
         * the first 6 stay free there and the last 7 follow the purchase state.
         */
        @NotNull
        public final ArrayList<FilterItem> getSolarizationShaderFilters() {

            // Each entry is a new ShaderFilterItem, so the colorRes, group and locked values that
            // getGlitchFilters sets later land only on the items of this call.
            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            // Each source string is the @shadertoy tag followed by space-separated asset paths and
            // a trailing space; setShaderSource receives it unchanged.
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/solarization.fsh ");
            info.title = "Solarization";
            list.add(info);
            // info must point at a new object before each entry's fields are set. Reusing the
            // previous object would add the same item again and overwrite the earlier title.
            info = new ShaderFilterItem();
            // Entries draw on two path sets, glitch2/ with vertext.vsh and glitch/ with
            // glitch_basevertex.fsh, mixed within one list.
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_pixelgame.fsh ");
            info.title = "Pixel game";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/teal_orange.fsh ");
            info.title = "Teal orange";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/blue_orange.fsh ");
            info.title = "Blue orange";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/cartoon.fsh ");
            info.title = "Cartoon";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_bokehdisc.fsh ");
            info.title = "Bokeh disc";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_crosshatch.fsh ");
            info.title = "Cross hatch";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_dawn_bringer.fsh ");
            info.title = "Dawn bringer";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_game.fsh ");
            info.title = "Game";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_6.fsh ");
            info.title = "Glitch 6";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_pixelshift.fsh ");
            info.title = "Pixel shift";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_rotoscope_249_chars.fsh ");
            info.title = "Rotoscope";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_scary.fsh ");
            info.title = "Scary";
            list.add(info);
            return list;
        }

        /**
         * Builds the colour overlay list once, adding straight into FilterStore's
         * colorBlendFilters rather than swapping in a new list. Later calls return that list while
         * it has entries.
         */
        @NotNull
        public final ArrayList<FilterItem> getColorFilters() {

            // A non-empty list is returned as it is, even if a caller has removed some of its
            // entries. Only a fully empty list leads to the build below.
            if (FilterStore.instance.getColorBlendFilters().size() > 0) {
                return FilterStore.instance.getColorBlendFilters();
            } else {
                // The first entry is the only colour entry whose value is set to true; all the
                // others keep their default.
                ColorFilterItem info = new ColorFilterItem();
                info.setColor(-1);
                info.value = true;
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                // Color.rgb packs the three channels into an opaque ARGB int, so every entry built
                // this way has full alpha.
                info.setColor(Color.rgb(0, 0, 0));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(253, 215, 207));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(246, 171, 161));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(233, 94, 103));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(199, 54, 74));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(201, 32, 45));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(249, 22, 40));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(255, 240, 206));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(251, 225, 128));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(240, 174, 103));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(248, 127, 78));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(233, 67, 45));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(255, 241, 242));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(253, 225, 227));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(251, 166, 186));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(251, 108, 159));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(246, 55, 123));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(231, 213, 230));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(251, 166, 186));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(251, 108, 159));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(246, 55, 123));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(231, 213, 230));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(183, 106, 172));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(161, 65, 140));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(99, 44, 137));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(156, 211, 245));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(133, 175, 230));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(47, 101, 164));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(21, 52, 133));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(24, 35, 126));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(169, 231, 245));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(131, 227, 250));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(42, 177, 205));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(34, 141, 188));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(19, 71, 123));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(222, 239, 233));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(180, 208, 196));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(85, 174, 158));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(45, 136, 123));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(27, 101, 79));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(211, 227, 172));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(172, 204, 141));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(164, 173, 74));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(110, 128, 54));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(56, 96, 53));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(228, 216, 194));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(212, 194, 151));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(161, 129, 95));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(113, 70, 51));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(Color.rgb(62, 49, 43));
                FilterStore.instance.getColorBlendFilters().add(info);
                info = new ColorFilterItem();
                info.setColor(-7591694);
                FilterStore.instance.getColorBlendFilters().add(info);
                // The purchase state is read once here. Cached entries keep this lock value until
                // the list is emptied and rebuilt.
                boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);
                // t is the final count: 52 with the colours above.
                int t = FilterStore.instance.getColorBlendFilters().size();
                for (int i = 0; i < t; ++i) {
                    FilterItem filterInfo2 = FilterStore.instance.getColorBlendFilters().get(i);
                    // Ids and titles come from the position, not the colour: entry 0 is "color
                    // filter 0" titled "Color 0", and the last is "color filter 51". Entries with
                    // the same colour still get distinct ids, and inserting a colour shifts the
                    // ids of all the entries after it.
                    filterInfo2.id = "color filter " + i;
                    filterInfo2.title = "Color " + i;
                    // the last entries are locked unless purchased
                    if (i > FilterStore.instance.getColorBlendFilters().size() - 28) {
                        filterInfo2.locked = b;
                    }
                }
                return FilterStore.instance.getColorBlendFilters();
            }
        }

        /**
         * Builds the dust overlay list once and returns the cached list while it has entries.
         * Index k holds DUST k for k from 1 to 21, with the origin entry at index 0.
         */
        @NotNull
        public final ArrayList<FilterItem> getDustFilters() {

            if (FilterStore.instance.getDustFilters().size() > 0) {
                return FilterStore.instance.getDustFilters();
            }
            // A fresh list replaces the empty cache before filling. A caller still holding the
            // earlier empty list object does not see the new entries.
            FilterStore.instance.setDustFilters(new ArrayList<FilterItem>());

            // The origin entry has an empty value and the origin icon, and no id, uri or group. It
            // is never locked here because the lock range starts at index 11.
            GrainFilterItem info = new GrainFilterItem();
            info.value = "";
            info.iconRes = R.drawable.lorigin;
            info.title = "ORI";
            info.type = FilterType.Grain;
            FilterStore.instance.getDustFilters().add(info);
            int i = 1;
            // Runs for i = 1 to 21. The break comes after the add, so entry 21 is included and i
            // stops at 21.
            while (true) {
                GrainFilterItem item = new GrainFilterItem();
                item.id = "dustfilter_" + i;
                item.value = "dust/dust_" + i + ".jpg";
                // value is the path inside the app's assets and uri is the same file as an Android
                // asset URL; both must name the same file.
                item.uri = "file:///android_asset/dust/dust_" + i + ".jpg";
                item.title = "DUST " + i;
                item.type = FilterType.Grain;
                item.group = "Dust";
                FilterStore.instance.getDustFilters().add(item);
                if (i == 21) {
                    break;
                }
                ++i;
            }

            // Read once per build, as in the other cached builders.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);
            // With 22 entries, i starts at 22 - 11 = 11 and t is 21, so indices 11 to 21 (DUST 11
            // to DUST 21, 11 entries) take the lock flag. The range always covers the last 11
            // entries, so adding dust images moves the boundary rather than the count.
            i = FilterStore.instance.getDustFilters().size() - 11;
            int t = FilterStore.instance.getDustFilters().size() - 1;
            if (i <= t) {
                do {
                    FilterItem filterInfo2 = FilterStore.instance.getDustFilters().get(i);
                    filterInfo2.locked = b;
                } while (i++ != t);
            }

            return FilterStore.instance.getDustFilters();
        }

        /**
         * New list on every call. getGlitchFilters locks the second half of its 12 entries (indices
         * 6 to 11) when the app is not purchased.
         */
        @NotNull
        public final ArrayList<FilterItem> getVideoShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_dizzy.fsh ");
            info.title = "Dizzy";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_venue.fsh ");
            info.title = "Venue";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_flash.fsh ");
            info.title = "Flash";
            list.add(info);
            info = new ShaderFilterItem();
            // This entry uses the glitch2 path set; the other entries of this list use glitch/.
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/voronoi_buf_b.fsh ");
            info.title = "Voronoi b";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_heartbeat.fsh ");
            info.title = "Heartbeat";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_nostalgia.fsh ");
            info.title = "Nostalgia";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_particleblur.fsh ");
            info.title = "Particle blur";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_spooky.fsh ");
            info.title = "Spooky";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tripleflash.fsh ");
            info.title = "Triple flash";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tvglitch.fsh ");
            info.title = "TV glitch";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_wavytwist.fsh ");
            info.title = "Wavy twist";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_xray.fsh ");
            info.title = "Xray";
            list.add(info);
            return list;
        }

        /**
         * New list on every call. With 27 entries, getGlitchFilters leaves indices 0 to 12 free and
         * ties indices 13 to 26 (14 entries) to the purchase state. Reordering moves entries
         * across that boundary.
         */
        @NotNull
        public final ArrayList<FilterItem> getVhsShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_scanlines.fsh ");
            info.title = "Scan lines";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_vhs.fsh ");
            info.title = "VHS";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing.fsh ");
            info.title = "Shadowing";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing2.fsh ");
            info.title = "Shadowing2";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing3.fsh ");
            info.title = "Shadowing3";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing4.fsh ");
            info.title = "Shadowing4";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing5.fsh ");
            info.title = "Shadowing5";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/night_vision.fsh ");
            info.title = "Night vision";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_line_glitch.fsh ");
            info.title = "Line glitch";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_interlaced_glitch.fsh ");
            info.title = "Interlaced glitch";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_psychedeliclondon.fsh ");
            info.title = "Psychedelic london";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitch_burr.fsh ");
            info.title = "Glitch burr";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_monitor.fsh ");
            info.title = "Monitor";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitch.fsh ");
            info.title = "Glitch";
            list.add(info);
            info = new ShaderFilterItem();
            // glitch_other/ is a third path set. In this list it is used by VHS 1, Chromatik, EM
            // interference, Tape and VHS tracking.
            info.setShaderSource("@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_chromatic_aberration.fsh ");
            info.title = "VHS 1";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/vhsfilter.fsh ");
            info.title = "VHS filter";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_blushing.fsh ");
            info.title = "Blushing";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_chromatik.fsh ");
            info.title = "Chromatik";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_em_interference.fsh ");
            info.title = "EM interference";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_tape.fsh ");
            info.title = "Tape";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_tracking.fsh ");
            info.title = "VHS tracking";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/distortedtv.fsh ");
            info.title = "Distorted TV";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_lighting.fsh ");
            info.title = "Lighting";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mock_glitch.fsh ");
            info.title = "Mock glitch";
            list.add(info);
            info = new ShaderFilterItem();
            // One of two entries in this list whose source adds a third path, to a .png image,
            // after the two shader paths.
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_oldtv.fsh glitch/canvas.png ");
            info.title = "Old TV";
            list.add(info);
            info = new ShaderFilterItem();
            // The image path here comes from the glitch2 folder while both shader paths come from
            // glitch/.
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitchy_distortion.fsh glitch2/tex11.png ");
            info.title = "Glitch distortion";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_vhsstreak.fsh ");
            info.title = "VHS streak";
            list.add(info);
            return list;
        }

        /**
         * New list on every call. With 15 entries, 15 / 2 = 7, so getGlitchFilters ties indices 7 to
         * 14 (8 entries) to the purchase state.
         */
        @NotNull
        public final ArrayList<FilterItem> getNoiseShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/noise_warp.fsh ");
            info.title = "Noise warp";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/edge_glow_with_box_filter.fsh ");
            info.title = "Edge glow";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/frosted_glass.fsh ");
            info.title = "Frosted glass";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/legofied.fsh ");
            info.title = "Legofied";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/lichtenstein_esque.fsh ");
            info.title = "Lichtenstein esque";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/mapping.fsh ");
            info.title = "Mapping";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/pixelize.fsh ");
            info.title = "Pixelize";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/pointillize.fsh ");
            info.title = "Pointillize";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/polygonization.fsh ");
            info.title = "Polygonization";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/refraction.fsh ");
            info.title = "Refraction";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/tile_mosaic.fsh ");
            info.title = "Tile mosaic";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/triangles_mosaic.fsh ");
            info.title = "Triangles mosaic";
            list.add(info);
            info = new ShaderFilterItem();
            // The entries from here to the end use the glitch/ path set; the twelve before use
            // glitch2/.
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_crtcurve.fsh ");
            info.title = "Crtcurve";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mr0110.fsh ");
            info.title = "Mr0110";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_1.fsh ");
            info.title = "Glitch 1";
            list.add(info);
            return list;
        }

        /**
         * New list on every call. With 4 entries, the last 2 are tied to the purchase state in
         * getGlitchFilters.
         */
        @NotNull
        public final ArrayList<FilterItem> getRainShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_psychedelicshader.fsh ");
            info.title = "Psychedelic shader";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_raindrops.fsh ");
            info.title = "Rain drops";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_raindropsonwindow.fsh ");
            info.title = "Rain drops on window";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_ripple.fsh ");
            info.title = "Ripple";
            list.add(info);
            return list;
        }

        /**
         * New list on every call. With 3 entries, 3 / 2 - 1 = 0, so getGlitchFilters ties indices
         * 1 and 2 to the purchase state and leaves only Money filter free. Integer division makes
         * the locked part the larger one for odd sizes.
         */
        @NotNull
        public final ArrayList<FilterItem> getMoneyShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/money_filter.fsh ");
            info.title = "Money filter";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_blackwhite.fsh ");
            info.title = "B&W";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_double_wh.fsh ");
            info.title = "Double wh";
            list.add(info);
            return list;
        }

        /**
         * New list on every call. With 15 entries, indices 7 to 14 (8 entries) are tied to the
         * purchase state in getGlitchFilters.
         */
        @NotNull
        public final ArrayList<FilterItem> getDistortionShaderFilters() {

            ArrayList<FilterItem> list = new ArrayList<>();
            FilterItem info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/colorblindsimulation.fsh ");
            info.title = "Colorblind";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_droste.fsh ");
            info.title = "Droste";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_greyscalemirrored.fsh ");
            info.title = "Grey scale mirrored";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_four.fsh ");
            info.title = "Mirror four";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_mix.fsh ");
            info.title = "Mirror mix";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_nine.fsh ");
            info.title = "Mirror nine";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_two.fsh ");
            info.title = "Mirror two";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_2.fsh ");
            info.title = "Glitch 2";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_3.fsh ");
            info.title = "Glitch 3";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_4.fsh ");
            info.title = "Glitch 4";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_5.fsh ");
            info.title = "Glitch 5";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_7.fsh ");
            info.title = "Glitch 7";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tripleblur.fsh ");
            info.title = "Triple blur";
            list.add(info);
            info = new ShaderFilterItem();
            // The last path ends in .glsl rather than .fsh; the string is passed on as written.
            info.setShaderSource("@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_wm.glsl ");
            info.title = "WM";
            list.add(info);
            info = new ShaderFilterItem();
            info.setShaderSource("@shadertoy glitch2/vertext.vsh glitch2/cracked.fsh ");
            info.title = "VHS cracked";
            list.add(info);
            return list;
        }

        /**
         * Builds the main effect list once: an origin entry, then a header item for each group
         * followed by that group's entries. Later calls return the cached list while it has
         * entries. The shader groups come from fresh lists built by the shader builders, and the
         * Glitch group comes from the cached 3D list.
         */
        @NotNull
        public final ArrayList<FilterItem> getGlitchFilters() {


            boolean b;
            if (FilterStore.instance.getMainFilters().size() > 0) {
                return FilterStore.instance.getMainFilters();
            }
            // Read before any entry is built, so all shader groups of one build share one lock
            // value. The 3D entries keep the value read by getThreeDFilters, which can come from
            // an earlier time.
            b = !LicenseChecker.isPurchased(BaseApplication.appContext);
            // Replaces the empty cache with a new list; a list object handed out earlier stays
            // empty.
            FilterStore.instance.setMainFilters(new ArrayList<FilterItem>());


            // The origin entry is a ShaderFilterItem with no shader source, only the origin icon
            // and title.
            FilterItem info = new ShaderFilterItem();
            info.iconRes = R.drawable.lorigin;
            info.title = "ORI";
            // ORI is added first, so it is index 0 and the Glitch header is index 1.
            FilterStore.instance.getMainFilters().add(info);


            // Header items carry only a title here; no group, colour or lock is set on them.
            info = new PlaceholderFilterItem();
            info.title = "Glitch";
            FilterStore.instance.getMainFilters().add(info);
            // Copies references, not items: the 3D objects are shared with threeDFilters, and
            // getThreeDFilters builds that list first if it is empty. Those entries keep the
            // group, colour and locks set there, since nothing below touches them.
            ArrayList<FilterItem> templist = getThreeDFilters();
            FilterStore.instance.getMainFilters().addAll(templist);

            // in each group the second half is locked unless purchased
            info = new PlaceholderFilterItem();
            info.title = "VHS";
            FilterStore.instance.getMainFilters().add(info);
            // i is always 0, so each group loop starts at j = 0 and walks the whole list.
            int i = 0;
            // getVhsShaderFilters builds new items, so setting colorRes, locked and group on them
            // here touches no other list.
            ArrayList<FilterItem> list = getVhsShaderFilters();
            int t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                // The group colour is set on every entry of the group, overwriting whatever
                // colorRes the item held.
                filterInfo2.colorRes = R.color.bgcolor_tomato;
                // j > n / 2 - 1 with integer division is the same as j >= n / 2, so the locked
                // part is indices n / 2 to n - 1. For the 27 VHS entries that is 13 to 26, 14
                // entries against 13 free.
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                // group is set on each entry and, for most groups, matches the header title.
                filterInfo2.group = "VHS";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            // Every group block repeats the VHS pattern: add a header, fetch a fresh list, then
            // set colour, the half lock and group on each entry and add it. A new group needs all
            // of these steps.
            info = new PlaceholderFilterItem();
            info.title = "Video";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            list = getVideoShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_lightseagreen;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                filterInfo2.group = "Video";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            info = new PlaceholderFilterItem();
            info.title = "Noise";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            list = getNoiseShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_plum;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                filterInfo2.group = "Noise";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            info = new PlaceholderFilterItem();
            info.title = "Mirror";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            list = getDistortionShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_green;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                filterInfo2.group = "Mirror";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            info = new PlaceholderFilterItem();
            info.title = "Blue&Orange";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            list = getSolarizationShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_orange;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                // Under the Blue&Orange header the entries get the group name B&O, not the header
                // title.
                filterInfo2.group = "B&O";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            info = new PlaceholderFilterItem();
            info.title = "Rain";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            list = getRainShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_blue;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                filterInfo2.group = "Rain";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            info = new PlaceholderFilterItem();
            info.title = "B&W";
            FilterStore.instance.getMainFilters().add(info);
            i = 0;
            // The Money filter list appears under the B&W header and group name.
            list = getMoneyShaderFilters();
            t = list.size();
            for (int j = i; j < t; ++j) {
                FilterItem filterInfo2 = list.get(j);
                filterInfo2.colorRes = R.color.bgcolor_gray;
                if(j>list.size()/2-1){
                    filterInfo2.locked = b;
                }
                filterInfo2.group = "B&W";
                FilterStore.instance.getMainFilters().add(filterInfo2);
            }

            // With the current builders the total is 1 origin, 1 header and 12 3D entries, then
            // one header each plus 27, 12, 15, 15, 13, 4 and 3 shader entries: 110 items.
            return FilterStore.instance.getMainFilters();

        }

        /**
         * Builds the gradient list once, adding straight into the cached list, and returns that
         * list while it has entries.
         */
        @NotNull
        public final ArrayList<FilterItem> getGradientFilters() {

            if (FilterStore.instance.getGradientFilters().size() > 0) {
                return FilterStore.instance.getGradientFilters();
            }
            // i runs from 0 to 22 inclusive, giving 23 entries. There is no origin entry, so index
            // k is GRADIENT k and gradient0.png is the first asset.
            for (int i = 0; i <= 22; i++) {
                GradientFilterItem info = new GradientFilterItem();
                info.uri = "file:///android_asset/gradient/gradient" + i + ".png";
                info.title = "GRADIENT " + i;
                info.id = "GRADIENT filter " + i;
                info.value = "gradient/gradient" + i + ".png";
                info.type = FilterType.Gradient;
                FilterStore.instance.getGradientFilters().add(info);
            }

            // Read once per build; cached gradients keep this lock value.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);
            // With 23 entries, i = 12 and t = 22, so GRADIENT 12 to 22 (11 entries) take the lock
            // flag and GRADIENT 0 to 11 are left as they are.
            int i = FilterStore.instance.getGradientFilters().size() - 11;
            int t = FilterStore.instance.getGradientFilters().size() - 1;
            if (i <= t) {
                do {
                    FilterItem filterInfo2 = FilterStore.instance.getGradientFilters().get(i);
                    filterInfo2.locked = b;
                } while (i++ != t);
            }

            return FilterStore.instance.getGradientFilters();
        }

        /**
         * Builds the light-leak list once and returns the cached list while it has entries. Index
         * k holds LIGHT LEAK k, with the origin entry at 0.
         */
        @NotNull
        public final ArrayList<FilterItem> getLightLeakFilters() {

            if (FilterStore.instance.getLightLeakFilters().size() > 0) {
                return FilterStore.instance.getLightLeakFilters();
            }
            // Swaps in a fresh list before filling, as getDustFilters does, so an empty list
            // handed out earlier stays empty.
            FilterStore.instance.setLightLeakFilters(new ArrayList<FilterItem>());

            // Origin entry: empty value, origin icon, and no id, uri or group. It lies below the
            // lock range.
            LightLeakFilterItem info = new LightLeakFilterItem();
            info.value = "";
            info.iconRes = R.drawable.lorigin;
            info.title = "ORI";
            info.type = FilterType.LightLeak;
            FilterStore.instance.getLightLeakFilters().add(info);
            // 44 leaks, leak_1.jpg to leak_44.jpg; value and uri name the same asset.
            for (int i = 1; i <= 44; i++) {
                LightLeakFilterItem item = new LightLeakFilterItem();
                item.id = "lightleakfilter_" + i;
                item.value = "lightleak/leak_" + i + ".jpg";
                item.uri = "file:///android_asset/lightleak/leak_" + i + ".jpg";
                item.title = "LIGHT LEAK " + i;
                item.type = FilterType.LightLeak;
                item.group = "Light-Leak";
                FilterStore.instance.getLightLeakFilters().add(item);
            }

            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);
            // With 45 entries, i = 45 - 27 = 18 and t = 44, so LIGHT LEAK 18 to 44 (27 entries)
            // take the lock flag and leaks 1 to 17 are left as they are.
            int i = FilterStore.instance.getLightLeakFilters().size() - 27;
            int t = FilterStore.instance.getLightLeakFilters().size() - 1;
            if (i <= t) {
                do {
                    FilterItem filterInfo2 = FilterStore.instance.getLightLeakFilters().get(i);
                    filterInfo2.locked = b;
                } while (i++ != t);
            }

            return FilterStore.instance.getLightLeakFilters();
        }

        /**
         * Builds the grouped lookup list once, in place in the cached list. The order is the
         * origin entry, then for each family a header followed by its numbered entries.
         */
        @NotNull
        public final ArrayList<FilterItem> getLookupPresetFilters() {

            if (FilterStore.instance.getLookupFilters().size() > 0) {
                return FilterStore.instance.getLookupFilters();
            }
            // Read once per build, so the lock flags in the cached list reflect the purchase state
            // at the time of the first build.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);

            // Origin entry: empty value, origin icon, and no id or group. It sits outside every
            // family and is never locked here.
            LookupFilterItem origin = new LookupFilterItem();
            origin.value = "";
            origin.iconRes = R.drawable.lorigin;
            origin.title = "ORI";
            origin.type = FilterType.FILTER_LOOKUP;
            FilterStore.instance.getLookupFilters().add(origin);

            // Header items get only a title; unlike the lookup entries they have no group or
            // colour.
            FilterItem info = new PlaceholderFilterItem();
            info.title = "Fuji";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 5; i++) {
                // The title from createLookupFilter is replaced by a short label such as F1, and
                // fullName keeps the longer Fuji 1.
                info = createLookupFilter("fuji_" + i);
                info.title = "F" + i;
                info.fullName = "Fuji " + i;
                // Each family locks the numbers above its own threshold: Fuji 5 only, VP 5 and 6,
                // DUOTONE 7 to 15, Polaroid 5 to 8, Kodak 5 to 9, Portrait 6 to 11, Psychedelic 4
                // to 6 and BW 4 to 6. That is 33 of the 66 entries.
                if (i > 4) {
                    info.locked = b;
                }
                // In every family the group name equals the header title added just before it.
                info.group = "Fuji";
                info.colorRes = R.color.bgcolor_coral;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "VP";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("vp_" + i);
                info.title = "VP" + i;
                info.fullName = "VP " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.group = "VP";
                info.colorRes = R.color.bgcolor_blue;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "DUOTONE";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 15; i++) {
                info = createLookupFilter("duotone_" + i);
                info.title = "DT" + i;
                info.fullName = "DUOTONE " + i;
                if (i > 6) {
                    info.locked = b;
                }
                info.group = "DUOTONE";
                info.colorRes = R.color.bgcolor_lightseagreen;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "Polaroid";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 8; i++) {
                info = createLookupFilter("polaroid_" + i);
                info.title = "PR" + i;
                info.fullName = "Polaroid " + i;
                if (i > 4) {
                    info.locked = b;
                }
                // In this family colour is set before group; the order of these two assignments
                // has no effect.
                info.colorRes = R.color.bgcolor_salmon;
                info.group = "Polaroid";
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "Kodak";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 9; i++) {
                info = createLookupFilter("kodak_" + i);
                info.title = "K" + i;
                info.fullName = "Kodak " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.group = "Kodak";
                info.colorRes = R.color.bgcolor_yellow;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "Portrait";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 11; i++) {
                info = createLookupFilter("portrait_" + i);
                info.title = "P" + i;
                info.fullName = "Portrait " + i;
                if (i > 5) {
                    info.locked = b;
                }
                info.group = "Portrait";
                info.colorRes = R.color.bgcolor_plum;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "Psychedelic";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("psychedelic_" + i);
                info.title = "PD" + i;
                info.fullName = "Psychedelic " + i;
                if (i > 3) {
                    info.locked = b;
                }
                info.group = "Psychedelic";
                info.colorRes = R.color.bgcolor_tomato;
                FilterStore.instance.getLookupFilters().add(info);
            }

            info = new PlaceholderFilterItem();
            info.title = "BW";
            FilterStore.instance.getLookupFilters().add(info);
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("bw_" + i);
                info.title = "bw" + i;
                info.fullName = "BW " + i;
                if (i > 3) {
                    info.locked = b;
                }
                info.group = "BW";
                info.colorRes = R.color.bgcolor_gray;
                FilterStore.instance.getLookupFilters().add(info);
            }

            // 75 items: the origin entry, 8 headers and 66 lookup entries (5 + 6 + 15 + 8 + 9 + 11
            // + 6 + 6).
            return FilterStore.instance.getLookupFilters();
        }

        /**
         * Same lookup filters as {@link #getLookupPresetFilters()}, without group headers and groups.
         */
        @NotNull
        public final ArrayList<FilterItem> getLookupFiltersWithoutHeaders() {

            // A list of its own, built on each call: the grouped list's cache stays the editor's.
            ArrayList<FilterItem> list = new ArrayList<>();
            // Read on every call, so this list reflects the purchase state at call time, unlike
            // the cached grouped list.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);

            // A new origin object, separate from the one in the grouped list.
            LookupFilterItem origin = new LookupFilterItem();
            origin.value = "";
            origin.iconRes = R.drawable.lorigin;
            origin.title = "ORI";
            origin.type = FilterType.FILTER_LOOKUP;
            list.add(origin);

            // Same families, lock thresholds and colours as getLookupPresetFilters, without header items
            // or group names. The result holds 67 items (1 + 66).
            FilterItem info;
            // The entries are new objects, not the grouped list's items, so locking or recolouring
            // one list leaves the other unchanged. group is never set on them.
            for (int i = 1; i <= 5; i++) {
                info = createLookupFilter("fuji_" + i);
                info.title = "F" + i;
                info.fullName = "Fuji " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_coral;
                list.add(info);
            }
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("vp_" + i);
                info.title = "VP" + i;
                info.fullName = "VP " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_blue;
                list.add(info);
            }
            for (int i = 1; i <= 15; i++) {
                info = createLookupFilter("duotone_" + i);
                info.title = "DT" + i;
                info.fullName = "DUOTONE " + i;
                if (i > 6) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_lightseagreen;
                list.add(info);
            }
            for (int i = 1; i <= 8; i++) {
                info = createLookupFilter("polaroid_" + i);
                info.title = "PR" + i;
                info.fullName = "Polaroid " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_salmon;
                list.add(info);
            }
            for (int i = 1; i <= 9; i++) {
                info = createLookupFilter("kodak_" + i);
                info.title = "K" + i;
                info.fullName = "Kodak " + i;
                if (i > 4) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_yellow;
                list.add(info);
            }
            for (int i = 1; i <= 11; i++) {
                info = createLookupFilter("portrait_" + i);
                info.title = "P" + i;
                info.fullName = "Portrait " + i;
                if (i > 5) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_plum;
                list.add(info);
            }
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("psychedelic_" + i);
                info.title = "PD" + i;
                info.fullName = "Psychedelic " + i;
                if (i > 3) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_tomato;
                list.add(info);
            }
            for (int i = 1; i <= 6; i++) {
                info = createLookupFilter("bw_" + i);
                info.title = "bw" + i;
                info.fullName = "BW " + i;
                if (i > 3) {
                    info.locked = b;
                }
                info.colorRes = R.color.bgcolor_gray;
                list.add(info);
            }

            // Two calls return two separate lists holding separate items.
            return list;
        }

        /**
         * Builds the 3D effect list once and returns the cached list while it has entries.
         * getGlitchFilters calls this and shares its items.
         */
        @NotNull
        public final ArrayList<FilterItem> getThreeDFilters() {
            if (FilterStore.instance.getThreeDFilters().size() > 0) {
                return FilterStore.instance.getThreeDFilters();
            }

            // A new list replaces the cache before filling. getGlitchFilters copies references from
            // whatever list this returns.
            FilterStore.instance.setThreeDFilters(new ArrayList<FilterItem>());

            // 12 entries, i = 0 to 11. value holds the integer index rather than an asset path,
            // and uri points at icon_i.jpg in threed_Icon.
            for (int i = 0; i <= 11; i++) {
                ThreeDFilterItem info = new ThreeDFilterItem();
                info.uri = "file:///android_asset/threed_Icon/icon_" + i + ".jpg";
                info.title = "3D " + i;
                info.id = "3D filter " + i;
                info.value = i;
                // getGlitchFilters adds these items without changing group, colorRes or locked, so
                // the values set here are the ones the main list holds.
                info.group = "Glitch";
                info.type = FilterType.ThreeD_Effect;
                info.colorRes = R.color.bgcolor_lightseagreen;
                FilterStore.instance.getThreeDFilters().add(info);
            }

            // Read once per build; the main list inherits this lock value through the shared
            // items.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);
            // indices of the entries that are locked unless purchased
            int[] lockedIndices = {3, 5, 7, 10, 11};
            // Only indices below the list size are used, so an index past the end is skipped
            // rather than thrown on. With 12 entries, all five (3D 3, 5, 7, 10 and 11) are locked
            // when nothing is purchased. If the loop above stopped at 9, indices 10 and 11 would
            // be skipped silently.
            for (int num : lockedIndices) {
                if (num < FilterStore.instance.getThreeDFilters().size()) {
                    FilterItem filterInfo2 = FilterStore.instance.getThreeDFilters().get(num);
                    filterInfo2.locked = b;
                }
            }

            return FilterStore.instance.getThreeDFilters();
        }

        /**
         * Builds the adjustment tool list once, in place, and returns the cached list while it has
         * entries. Entries are told apart by their FilterType and have no id or value.
         */
        @NotNull
        public final ArrayList<FilterItem> getAdjustFilters() {

            // A non-empty list, even a partly emptied one, is returned without adding the missing
            // tools.
            if (FilterStore.instance.getAdjustFilters().size() > 0) {
                return FilterStore.instance.getAdjustFilters();
            }
            // Read once per build; only the three tools below that use it follow the purchase
            // state.
            boolean b = !LicenseChecker.isPurchased(BaseApplication.appContext);

            FilterItem info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_contrast;
            info.title = "Contrast";
            info.type = FilterType.CONTRAST;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_grain;
            info.title = "Brightness";
            info.type = FilterType.BRIGHTNESS;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_color;
            info.title = "Exposure";
            info.type = FilterType.EXPOSURE;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_sharpen;
            info.title = "Sharpen";
            info.type = FilterType.SHARPEN;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_vignette;
            info.title = "Vignette";
            info.type = FilterType.VIGNETTE;
            FilterStore.instance.getAdjustFilters().add(info);

            // HSL, HSV and Haze are the only tools given a lock flag and the Adjust group; locked
            // is never set on the other nine here.
            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_saturation;
            info.title = "HSL";
            info.locked = b;
            info.group = "Adjust";
            info.type = FilterType.HSL;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_hsv;
            info.title = "HSV";
            info.locked = b;
            info.group = "Adjust";
            info.type = FilterType.HSV;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_highlight;
            info.title = "Shadow Highlight";
            info.type = FilterType.Shadowhighlight;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_colorbalance;
            info.title = "Color Balance";
            info.type = FilterType.COLORBALANCE;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_haze;
            info.title = "Haze";
            info.locked = b;
            info.group = "Adjust";
            info.type = FilterType.HAZE;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_colorm;
            info.title = "Color Multiply";
            info.type = FilterType.COLORM;
            FilterStore.instance.getAdjustFilters().add(info);

            info = new AdjustFilterItem();
            info.iconRes = R.drawable.tool_btn_warmth;
            info.title = "White Balance";
            info.type = FilterType.WHITEBALNACE;
            FilterStore.instance.getAdjustFilters().add(info);

            // 12 tools, in insertion order from Contrast to White Balance.
            return FilterStore.instance.getAdjustFilters();
        }
    }
}
