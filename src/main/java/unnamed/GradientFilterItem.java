package unnamed;

/** A gradient blended over the photo (value: its asset). */
public class GradientFilterItem extends FilterItem {
}
