package unnamed;

/** A 3D effect (value: the effect's number). */
public class ThreeDFilterItem extends FilterItem {
}
