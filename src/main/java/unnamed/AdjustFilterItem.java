package unnamed;

/** An adjust tool (type: the tool, which opens its panel). */
public class AdjustFilterItem extends FilterItem {
}
