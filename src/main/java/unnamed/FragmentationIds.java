/*
 * Holds four fixed int ids with the fragmentation_ prefix, for lookup by other code.
 */
package unnamed;

public final class FragmentationIds {
    public static final int fragmentation_help = 2131230983;
    public static final int fragmentation_ic_expandable = 2131230984;
    public static final int fragmentation_ic_right = 2131230985;
    public static final int fragmentation_ic_stack = 2131230986;
}
