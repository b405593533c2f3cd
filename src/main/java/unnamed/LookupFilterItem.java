package unnamed;

/** A lookup table (value: the table's asset). */
public class LookupFilterItem extends FilterItem {
}
