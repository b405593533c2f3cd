/*
 * Static helper that wraps two values, nulls allowed, in a Kotlin Pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

/**
 * 结对实用程序
 */
public final class PairUtils {
    @NotNull
    public static final <A, B> Pair<A, B> createPair(A first, B second) {

        return new Pair<>(first, second);
    }
}
