/*
 * Hosts of a collage photo implement this. The adjust panels read filters from it, then report
 * back through setModified and displayValue.
 */
package unnamed;

import java.util.List;

/**
 * What the collage's adjust panels change: the photo's filter (or, with none, each of a list of
 * filters), the GL view that renders it, and where a slider's value is shown.
 */
public interface CollageFilterHolder {
    GroupFilterConfig getGroupFilter();

    List<GroupFilterConfig> getFilterList();

    /**
     * Typed as Object, so callers cast it to the GL view they expect.
     */
    Object getGlView();

    /** The filters changed; render them again when render is true (the slider was let go). */
    void setModified(boolean render);

    void displayValue(String value, boolean show);
}
