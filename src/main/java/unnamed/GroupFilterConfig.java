/*
 * Holds one FilterParams per FilterType in an insertion-ordered map, plus the chosen asset names,
 * shader source, 3D index, blend colour and three blend-type cursors. The setters only store
 * values; a render happens when applyIntensity succeeds or when a caller hands buildFilterConfig's
 * result to a GL view. buildFilterConfig walks a fixed order (lookup, the ADJUST_FILTERS table,
 * colour blend, light leak, dust, gradient, mask, glitch, 3D) and writes each part's chain index
 * back into its FilterParams. copyFrom moves a whole state between two configs, which works
 * because every constructor registers the same types.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.wysaid.view.CameraGLSurfaceViewWithTexture;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * All the rendering state of one picture: the chosen lookup, light leak, dust, colour blend,
 * glitch and 3D effect, every filter's values, and the blend types. It builds the CGE config
 * string that the GL view renders with.
 */
public class GroupFilterConfig {

    /** Light-leak types: the name the type button shows and the blend mode it uses. */
    public static final String[] LIGHTLEAK_TYPE_NAMES = {"Screen", "Lighten", "Add", "Overlay"};
    /**
     * Parallel to the names above, so index i of one matches index i of the other. Both arrays
     * must keep the same length, because the switch wraps on the names' length and the build reads
     * the modes.
     */
    public static final String[] LIGHTLEAK_TYPE_MODES = {"sr", "lt", "add", "ol"};
    /** Colour-blend types, likewise. */
    public static final String[] COLOR_TYPE_NAMES = {"Overlay", "Multiply", "Soft light", "Color"};
    public static final String[] COLOR_TYPE_MODES = {"ol", "mp", "sl", "cl"};
    /** Lomo-mask types (the collage's), likewise. */
    public static final String[] LOMOMASK_TYPE_NAMES = {"Multiply", "Overlay", "Soft light"};
    public static final String[] LOMOMASK_TYPE_MODES = {"mp", "ol", "sl"};

    /** The adjust filters in the order they are chained: the command and the values it takes. */
    private static final Object[][] ADJUST_FILTERS = {
            {"@adjust brightness", new FilterType[]{FilterType.BRIGHTNESS}},
            {"@adjust contrast", new FilterType[]{FilterType.CONTRAST}},
            {"@adjust exposure", new FilterType[]{FilterType.EXPOSURE}},
            {"@adjust hue", new FilterType[]{FilterType.HUE}},
            {"@adjust sharpen", new FilterType[]{FilterType.SHARPEN}},
            {"@blur lerp", new FilterType[]{FilterType.BLUR}},
            {"@adjust whitebalance", new FilterType[]{FilterType.Whitebalance_Temp, FilterType.Whitebalance_Tint}},
            {"@adjust shadowhighlight", new FilterType[]{FilterType.Shadowhighlight_Shadow, FilterType.Shadowhighlight_Hightlight}},
            {"@adjust hsv", new FilterType[]{FilterType.HSV_RED, FilterType.HSV_GREEN, FilterType.HSV_BLUE,
                    FilterType.HSV_CYAN, FilterType.HSV_MEGENTA, FilterType.HSV_YELLOW}},
            {"@adjust hsl", new FilterType[]{FilterType.HSL_HUE, FilterType.HSL_SATURATION, FilterType.HSL_LIGHTNESS}},
            {"@adjust colorbalance", new FilterType[]{FilterType.COLORBALANCE_R, FilterType.COLORBALANCE_G, FilterType.COLORBALANCE_B}},
            {"@colormul flt", new FilterType[]{FilterType.COLORM_R, FilterType.COLORM_G, FilterType.COLORM_B}},
            {"@adjust level", new FilterType[]{FilterType.COLORLEVEL_DARK, FilterType.COLORLEVEL_LIGHT, FilterType.COLORLEVEL_GAMMA}},
            {"@adjust haze", new FilterType[]{FilterType.HAZE_DISTANCE, FilterType.HAZE_SLOPE,
                    FilterType.HAZE_R, FilterType.HAZE_G, FilterType.HAZE_B}},
            {"@vignette", new FilterType[]{FilterType.VIGNETTE_LOW, FilterType.VIGNETTE_RANGE}},
    };

    /**
     * Keys are added once in the constructor and never removed, so every instance has the same key
     * set. Insertion order only affects iteration in copyFrom and in the index reset, not the
     * order of the chain.
     */
    private final Map<FilterType, FilterParams> params = new LinkedHashMap<>();
    /**
     * Empty means nothing is chosen; the setters turn null into empty so the build can test
     * isEmpty.
     */
    private String lookup = "";
    private String lightLeak = "";
    private String dust = "";
    private String gradient = "";
    private String mask = "";
    private String glitch = "";
    private int threeD = -1;
    private float colorR;
    private float colorG;
    private float colorB;
    private boolean colorBlendEnabled;
    /**
     * Cursors into the matching NAMES and MODES arrays. They start at 0 (Screen, Multiply,
     * Overlay) and the modulo in the switch methods keeps them in range.
     */
    private int lightleakType;
    private int lomomaskType;
    private int colorType;

    public GroupFilterConfig() {
        // Strengths of what the lists choose; glitch, 3D, colour, gradient and mask start at 0
        // and the editor gives them a strength when one is first chosen.
        add(FilterType.FILTER_LOOKUP, 0f, 1f, 0f, 1f);
        add(FilterType.LightLeak, 0f, 1f, 0f, 1f);
        // Grain starts at 0.6, so a newly chosen dust blends at 60.00 rather than 100.
        add(FilterType.Grain, 0f, 1f, 0f, 0.6f);
        add(FilterType.GLITCH, 0f, 1f, 0f, 0f);
        add(FilterType.ThreeD_Effect, 0f, 1f, 0f, 0f);
        add(FilterType.ColorBlend, 0f, 1f, 0f, 0f);
        add(FilterType.Gradient, 0f, 1f, 0f, 0f);
        add(FilterType.MASKILTER, 0f, 1f, 0f, 0f);
        // Adjust values start at their neutral value, which leaves the picture as it is.
        add(FilterType.BRIGHTNESS, -1f, 1f, 0f, 0f);
        // The arguments are min, max, default and current. When current equals default the build
        // leaves the filter out, so contrast 1 writes no @adjust contrast.
        add(FilterType.CONTRAST, 0f, 2f, 1f, 1f);
        add(FilterType.EXPOSURE, -2f, 2f, 0f, 0f);
        // add returns the new params, so step can be set in the same statement; types not set here
        // keep whatever step FilterParams gives them.
        add(FilterType.HUE, -180f, 180f, 0f, 0f).step = 1f;
        add(FilterType.SHARPEN, 0f, 10f, 0f, 0f).step = 0.1f;
        add(FilterType.BLUR, 0f, 1f, 0f, 0f);
        add(FilterType.Whitebalance_Temp, -1f, 1f, 0f, 0f);
        add(FilterType.Whitebalance_Tint, 0f, 5f, 1f, 1f);
        add(FilterType.Shadowhighlight_Shadow, -200f, 100f, 0f, 0f).step = 1f;
        add(FilterType.Shadowhighlight_Hightlight, -100f, 200f, 0f, 0f).step = 1f;
        for (FilterType type : new FilterType[]{FilterType.HSV_RED, FilterType.HSV_GREEN, FilterType.HSV_BLUE,
                FilterType.HSV_CYAN, FilterType.HSV_MEGENTA, FilterType.HSV_YELLOW, FilterType.HSL_HUE,
                FilterType.HSL_SATURATION, FilterType.HSL_LIGHTNESS, FilterType.COLORBALANCE_R,
                FilterType.COLORBALANCE_G, FilterType.COLORBALANCE_B}) {
            add(type, -1f, 1f, 0f, 0f);
        }
        add(FilterType.COLORM_R, 0f, 2f, 1f, 1f);
        add(FilterType.COLORM_G, 0f, 2f, 1f, 1f);
        add(FilterType.COLORM_B, 0f, 2f, 1f, 1f);
        add(FilterType.COLORLEVEL_DARK, 0f, 1f, 0f, 0f);
        add(FilterType.COLORLEVEL_LIGHT, 0f, 1f, 1f, 1f);
        add(FilterType.COLORLEVEL_GAMMA, 0f, 3f, 1f, 1f);
        add(FilterType.HAZE_DISTANCE, -0.5f, 0.5f, 0f, 0f);
        add(FilterType.HAZE_SLOPE, -0.5f, 0.5f, 0f, 0f);
        add(FilterType.HAZE_R, 0f, 1f, 1f, 1f);
        add(FilterType.HAZE_G, 0f, 1f, 1f, 1f);
        add(FilterType.HAZE_B, 0f, 1f, 1f, 1f);
        add(FilterType.VIGNETTE_LOW, 0f, 1f, 0f, 0f);
        add(FilterType.VIGNETTE_RANGE, 0f, 1f, 0f, 0f);
    }

    /**
     * A second add for the same type would replace the first params, because put overwrites.
     */
    private FilterParams add(FilterType type, float min, float max, float def, float value) {
        FilterParams p = new FilterParams(type, min, max, def, value);
        params.put(type, p);
        return p;
    }

    /** The values of one filter, or null for a tool that holds none itself (HSV, VIGNETTE, ...). */
    public FilterParams getFilterParams(FilterType type) {
        return params.get(type);
    }

    /** Sets one filter's value and renders the picture again with it. */
    public void applyIntensity(float value, FilterType type, ImageGLSurfaceView view) {
        // setValue runs first, so the value is stored even with a null view; the config is rebuilt
        // only when the type is known and a view is given. The value is stored as given, not
        // clamped to min or max.
        if (setValue(value, type) && view != null) {
            view.setFilterWithConfig(buildFilterConfig());
        }
    }

    public void applyIntensity(float value, FilterType type, CameraGLSurfaceViewWithTexture view) {
        if (setValue(value, type) && view != null) {
            view.setFilterWithConfig(buildFilterConfig());
        }
    }

    private boolean setValue(float value, FilterType type) {
        // An unregistered type returns false and leaves the config unchanged.
        FilterParams p = params.get(type);
        if (p == null) {
            return false;
        }
        p.value = value;
        return true;
    }

    public void setLookupFilter(String name) {
        lookup = name == null ? "" : name;
    }

    public void setLightLeak(String name) {
        lightLeak = name == null ? "" : name;
    }

    public void setDust(String name) {
        dust = name == null ? "" : name;
    }

    public void setGradient(String name) {
        gradient = name == null ? "" : name;
    }

    public void setMask(String name) {
        mask = name == null ? "" : name;
    }

    /** A "@shadertoy vertex fragment [texture] " source, or empty for none. */
    public void setGlitch(String shaderConfig) {
        // Trimming makes a blank source count as none, and it keeps a trailing space from doubling
        // before the strength that is appended.
        glitch = shaderConfig == null ? "" : shaderConfig.trim();
    }

    public void setThreeDFilter(ThreeDFilterItem item) {
        // Anything but an item whose value is an Integer, including null, sets -1 and drops the 3D
        // part from the chain.
        threeD = item != null && item.value instanceof Integer ? (Integer) item.value : -1;
    }

    /** The blend colour, each part from 0 to 1. */
    public void setColorBlend(float r, float g, float b) {
        colorR = r;
        colorG = g;
        colorB = b;
    }

    public void setColorBlendEnabled(boolean enabled) {
        colorBlendEnabled = enabled;
    }

    public void switchLightleakType() {
        // Wraps after the last type, for example from Overlay (3) back to Screen (0).
        lightleakType = (lightleakType + 1) % LIGHTLEAK_TYPE_NAMES.length;
    }

    public String getLightleakTypeName() {
        return LIGHTLEAK_TYPE_NAMES[lightleakType];
    }

    public void switchLomomaskType() {
        lomomaskType = (lomomaskType + 1) % LOMOMASK_TYPE_NAMES.length;
    }

    public String getLomomaskTypeName() {
        return LOMOMASK_TYPE_NAMES[lomomaskType];
    }

    public void switchColorType() {
        colorType = (colorType + 1) % COLOR_TYPE_NAMES.length;
    }

    public String getColorTypeName() {
        return COLOR_TYPE_NAMES[colorType];
    }

    /** Makes this config the same as the other one; the two share no state afterwards. */
    public void copyFrom(GroupFilterConfig other) {
        // Both configs hold the same keys, so get never returns null here. Each entry is copied
        // into the params object this config already owns, so its map keeps its own objects.
        for (Map.Entry<FilterType, FilterParams> e : other.params.entrySet()) {
            params.get(e.getKey()).copyFrom(e.getValue());
        }
        // Strings are immutable, so sharing these references leaves the two configs independent.
        lookup = other.lookup;
        lightLeak = other.lightLeak;
        dust = other.dust;
        gradient = other.gradient;
        mask = other.mask;
        glitch = other.glitch;
        threeD = other.threeD;
        colorR = other.colorR;
        colorG = other.colorG;
        colorB = other.colorB;
        colorBlendEnabled = other.colorBlendEnabled;
        lightleakType = other.lightleakType;
        lomomaskType = other.lomomaskType;
        colorType = other.colorType;
    }

    /**
     * The CGE config string: one "@..." filter per part in use, chained in a fixed order. Each
     * value's index is set to its filter's place in the chain, or -1 when the filter is left out.
     * Adjust filters at their neutral values are left out; an empty string renders the picture
     * unchanged.
     */
    public String buildFilterConfig() {
        // Indexes from the last build are cleared first, so a filter dropped since then ends at -1
        // instead of keeping a stale position.
        for (FilterParams p : params.values()) {
            p.index = -1;
        }
        StringBuilder sb = new StringBuilder();
        // A one-element array, so append can advance the shared counter; a plain int argument
        // would only be a copy.
        int[] count = {0};
        if (!lookup.isEmpty()) {
            // The lookup always comes first when one is chosen, for example "@adjust lut name
            // 1.00" at index 0.
            append(sb, count, "@adjust lut " + lookup + " " + num(value(FilterType.FILTER_LOOKUP)), FilterType.FILTER_LOOKUP);
        }
        for (Object[] filter : ADJUST_FILTERS) {
            FilterType[] types = (FilterType[]) filter[1];
            boolean changed = false;
            StringBuilder cmd = new StringBuilder((String) filter[0]);
            for (FilterType type : types) {
                FilterParams p = params.get(type);
                // Uses an exact float compare. One changed value in a group is enough to include
                // the whole command, and every value in the group is written. For example, temp
                // 0.3 and tint 1 give "@adjust whitebalance 0.30 1.00", with both types at the
                // same index.
                changed |= p.value != p.defaultValue;
                cmd.append(' ').append(num(p.value));
            }
            if (changed) {
                append(sb, count, cmd.toString(), types);
            }
        }
        if (colorBlendEnabled) {
            // For example, colour type 0 with colour (1, 0.5, 0) and strength 0.6 gives "@pixblend
            // ol 1.00 0.50 0.00 1 60.00"; the 1 after the three colour parts is fixed.
            append(sb, count, "@pixblend " + COLOR_TYPE_MODES[colorType] + " " + num(colorR) + " " + num(colorG) + " "
                    + num(colorB) + " 1 " + percent(FilterType.ColorBlend), FilterType.ColorBlend);
        }
        if (!lightLeak.isEmpty()) {
            append(sb, count, "@blend " + LIGHTLEAK_TYPE_MODES[lightleakType] + " " + lightLeak + " "
                    + percent(FilterType.LightLeak), FilterType.LightLeak);
        }
        if (!dust.isEmpty()) {
            // Dust always blends in sr mode and the gradient below always in ol, whatever the type
            // cursors hold.
            append(sb, count, "@blend sr " + dust + " " + percent(FilterType.Grain), FilterType.Grain);
        }
        if (!gradient.isEmpty()) {
            append(sb, count, "@blend ol " + gradient + " " + percent(FilterType.Gradient), FilterType.Gradient);
        }
        if (!mask.isEmpty()) {
            append(sb, count, "@blend " + LOMOMASK_TYPE_MODES[lomomaskType] + " " + mask + " " + percent(FilterType.MASKILTER), FilterType.MASKILTER);
        }
        if (!glitch.isEmpty()) {
            // The shader source is written as given, with only the strength appended after a
            // space.
            append(sb, count, glitch + " " + num(value(FilterType.GLITCH)), FilterType.GLITCH);
        }
        if (threeD >= 0) {
            append(sb, count, "@threed " + threeD + " " + num(value(FilterType.ThreeD_Effect)), FilterType.ThreeD_Effect);
        }
        return sb.toString();
    }

    /**
     * Every type passed gets the same index, which is the number of parts already appended. Parts
     * are separated by single spaces, with none leading.
     */
    private void append(StringBuilder sb, int[] count, String filter, FilterType... types) {
        for (FilterType type : types) {
            params.get(type).index = count[0];
        }
        count[0]++;
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(filter);
    }

    private float value(FilterType type) {
        return params.get(type).value;
    }

    /** A blend's strength as CGE takes it, from 0 to 100. */
    private String percent(FilterType type) {
        // For example, Grain at 0.6 gives "60.00".
        return num(value(type) * 100f);
    }

    private static String num(float v) {
        // Locale.US keeps the decimal separator a period; a device locale that uses a comma would
        // otherwise produce "0,60".
        return String.format(Locale.US, "%.2f", v);
    }
}
