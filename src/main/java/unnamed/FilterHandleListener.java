/*
 * Default methods map the adapter's callbacks onto the collage's names, so an implementer writes
 * only onFilterItemClick and onFilterListChanged: a new choice reaches the first, a repeat tap the
 * second.
 */
package unnamed;

/**
 * Told when an item of the collage's filter list is chosen, and when the chosen one is tapped
 * again: the filter list adapter's listener under the collage's names.
 */
public interface FilterHandleListener extends FilterItemClickListener {
    void onFilterItemClick(FilterItem item, int position);

    void onFilterListChanged();

    @Override
    default void onFilterInfoChanged(FilterItem item, int index) {
        onFilterItemClick(item, index);
    }

    @Override
    default void toggleLookupSeekBar() {
        onFilterListChanged();
    }
}
