/*
 * Bundles a text, a pattern, a start index and a limit for a MatchIterator, and the companion
 * exposes them to Java as static getters.
 */
package unnamed

/**
 * A pattern searched in a text from a start index; a [MatchIterator] walks the ranges between its
 * matches, at most [limit] of them when the limit is above 0.
 */
class RegexMatcher(val input: CharSequence, val pattern: Regex, val startIndex: Int = 0, val limit: Int = 0) {
    /** Finds the next match in a text at or after an index: its start and length, or null. */
    val nextMatchFunction: (CharSequence, Int) -> Pair<Int, Int>? = { text, from ->
        pattern.find(text, from)?.let { Pair(it.range.first, it.value.length) }
    }

    companion object {
        @JvmStatic fun getInput(matcher: RegexMatcher) = matcher.input
        @JvmStatic fun getStartIndex(matcher: RegexMatcher) = matcher.startIndex
        @JvmStatic fun getLimit(matcher: RegexMatcher) = matcher.limit
        /**
         * The function gives a match's start and length: "cat" found at index 4 gives (4, 3), and
         * no further match gives null.
         */
        @JvmStatic fun getNextMatchFunction(matcher: RegexMatcher) = matcher.nextMatchFunction
    }
}
