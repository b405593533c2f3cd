package unnamed;

/** A dust or grain picture blended over the photo (value: its asset). */
public class GrainFilterItem extends FilterItem {
}
