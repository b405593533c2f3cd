/*
 * index is the item's adapter position; a repeat tap calls only toggleLookupSeekBar.
 */
package unnamed;

/** Told when an item of a filter list is chosen, and when the chosen one is tapped again. */
public interface FilterItemClickListener {
    void onFilterInfoChanged(FilterItem item, int index);

    void toggleLookupSeekBar();
}
