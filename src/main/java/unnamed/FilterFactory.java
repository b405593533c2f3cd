/*
 * Maps a FilterType to a list from the shared FilterPresets.provider: lookup filters without group
 * headers, or light leaks; every other type gets a new empty, modifiable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The filter list of a kind, from FilterPresets. */
public final class FilterFactory {

    public static List<FilterItem> getFilterList(FilterType type) {
        switch (type) {
            case FILTER_LOOKUP:
                return FilterPresets.provider.getLookupFiltersWithoutHeaders();
            case LightLeak:
                return FilterPresets.provider.getLightLeakFilters();
            default:
                return new ArrayList<>();
        }
    }
}
