package unnamed;

/** A group header in a filter list; only its title is shown. */
public class PlaceholderFilterItem extends FilterItem {
}
