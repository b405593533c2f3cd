package unnamed;

/** A light-leak picture blended over the photo (value: its asset). */
public class LightLeakFilterItem extends FilterItem {
}
