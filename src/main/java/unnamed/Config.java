package unnamed;

/**
 * The settings a {@link PositionCursor} carries from step to step.
 */
public interface Config {
}
