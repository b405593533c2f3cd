package unnamed;

/** A mask blended over the photo (value: its asset). */
public class MaskFilterItem extends FilterItem {
}
