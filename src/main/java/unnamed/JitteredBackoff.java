/*
 * Wraps another Timeline and multiplies each delay it returns by a random factor within plus or
 * minus jitterPercent of 1.
 */
package unnamed;

import java.util.Random;

/**
 * 用随机抖动来干涉一个确定的退避因子
 */
public class JitteredBackoff implements Timeline {
    public final Timeline backoff;
    public final double jitterPercent;
    public final Random random;

    public JitteredBackoff(Timeline backoff, double jitterPercent) {
        this(backoff, jitterPercent, new Random());
    }

    public JitteredBackoff(Timeline backoff, double jitterPercent, Random random) {
        // Percentages outside 0 to 1 are rejected, which keeps the factor between 0 and 2 so it
        // can never be negative.
        if (jitterPercent < 0 || jitterPercent > 1) {
            throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
        }

        if (backoff == null) {
            throw new NullPointerException("backoff must not be null");
        }

        if (random == null) {
            throw new NullPointerException("random must not be null");
        }

        this.backoff = backoff;
        this.jitterPercent = jitterPercent;
        this.random = random;
    }

    @Override
    public long nextBackoff(int attempt) {
        // With jitterPercent 0.2 and a base of 1000, the factor falls in [0.8, 1.2), which gives
        // 800 to 1199 once the cast truncates.
        return (long) (backoff.nextBackoff(attempt) * randomJitter());
    }

    public double randomJitter() {
        double min = 1.0 - jitterPercent;
        double max = 1.0 + jitterPercent;

        return min + (max - min) * random.nextDouble();
    }
}
