/*
 * Holds one filter type, FILTER_NONE until a panel assigns the tool's own.
 */
package unnamed;

/**
 * What an adjust slider drives: the panels keep it as the slider's tag and read its type back
 * when the slider moves.
 */
public class AdjustConfig {
    public FilterType filterType = FilterType.FILTER_NONE;
}
