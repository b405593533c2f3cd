/*
 * The single callback through which AdjustTypeAdapter reports the tapped tool.
 */
package unnamed;

/** Told when a tool of the adjust list is chosen. */
public interface AdjustItemClickListener {
    void onFilterSelected(FilterItem item);
}
