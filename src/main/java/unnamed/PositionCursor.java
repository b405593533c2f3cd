/*
 * Immutable step counter over a timeline. computeTime() asks the timeline for the backoff at the
 * current index. next() returns a copy one step further and reset() returns a copy at index 0,
 * both keeping the same timeline and config.
 */
package unnamed;

public class PositionCursor {
    public final int index;
    public final Timeline timeline;
    public final  Config config;

    public PositionCursor(Timeline timeline, Config config) {
        this(0, timeline, config);
    }

    public PositionCursor(int index, Timeline timeline, Config config) {
        this.index = index;
        this.timeline = timeline;
        this.config = config;
    }

    public long computeTime() {
        return this.timeline.nextBackoff(this.index);
    }

    public PositionCursor reset() {
        return new PositionCursor(this.timeline, this.config);
    }

    public PositionCursor next() {
        return new PositionCursor(this.index + 1, this.timeline, this.config);
    }
}
