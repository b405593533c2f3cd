/*
 * Fields are public and set directly; type starts as FILTER_NONE until something sets it.
 * setShaderSource stores shader text in value, which getResourceName turns into a string through
 * toString, or an empty string when value is null.
 */
package unnamed;

/**
 * One entry of a filter list. FilterPresets fills the fields; the editor reads them through the
 * getters (displayName is the title, secondaryName the full name, key the id, resourceName the
 * value, filterType the type).
 */
public class FilterItem {
    public String id;
    public String uri;
    public String title;
    public String fullName;
    public String group;
    /**
     * 0 means no icon; FilterListAdapter then tries the uri and, failing that, the preview bitmap.
     */
    public int iconRes;
    /**
     * A colour resource id for the title's background; 0 leaves it transparent in
     * FilterListAdapter.
     */
    public int colorRes;
    public boolean locked;
    public FilterType type = FilterType.FILTER_NONE;
    /** The asset this item loads, or what else tells its effect apart (an index, a flag). */
    public Object value;

    public void setShaderSource(String source) {
        value = source;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getDisplayName() {
        return title;
    }

    /** The full name, or the title for an item that has none ("ORI"). */
    public String getSecondaryName() {
        return fullName != null ? fullName : title;
    }

    public String getKey() {
        return id;
    }

    /** What a purchase or a watched video unlocks: the item's group, else the item alone. */
    public String getPurchaseId() {
        return group != null ? group : title;
    }

    public FilterType getFilterType() {
        return type;
    }

    public String getResourceName() {
        return value == null ? "" : value.toString();
    }
}
