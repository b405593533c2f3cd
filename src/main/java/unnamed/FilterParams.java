/*
 * Plain holder for one adjustable value; the no-argument form starts at a range of 0 to 1 with
 * step 0.01, value and default 0, and index -1, and the full constructor likewise leaves step and
 * index at those starting values.
 */
package unnamed;

/**
 * One value of a filter: its range, its neutral value, the slider step, the value set now, and
 * the position of its filter in the last config string built (-1 while it is not in it).
 */
public class FilterParams extends AdjustConfig {
    public float minValue;
    public float maxValue = 1f;
    public float defaultValue;
    public float step = 0.01f;
    public float value;
    public int index = -1;

    public FilterParams() {
    }

    public FilterParams(FilterType type, float min, float max, float def, float value) {
        filterType = type;
        minValue = min;
        maxValue = max;
        defaultValue = def;
        this.value = value;
    }

    /**
     * Copies index as well, so the copy claims the same place in the last config string as other.
     */
    public void copyFrom(FilterParams other) {
        filterType = other.filterType;
        minValue = other.minValue;
        maxValue = other.maxValue;
        defaultValue = other.defaultValue;
        step = other.step;
        value = other.value;
        index = other.index;
    }
}
