package unnamed

/**
 * A pattern searched in a text from a start index; a [MatchIterator] walks the ranges between its
 * matches, at most [limit] of them when the limit is above 0.
 */
class RegexMatcher(val input: CharSequence, val pattern: Regex, val startIndex: Int = 0, val limit: Int = 0) {
    val nextMatchFunction = MatchFunction { text, from ->
        pattern.find(text, from)?.let { Pair(it.range.first, it.value.length) }
    }

    /** Finds the next match at or after [from]: its start and length, or null. */
    fun interface MatchFunction {
        fun findMatch(text: CharSequence, from: Int): Pair<Int, Int>?
    }

    companion object {
        @JvmStatic fun getInput(matcher: RegexMatcher) = matcher.input
        @JvmStatic fun getStartIndex(matcher: RegexMatcher) = matcher.startIndex
        @JvmStatic fun getLimit(matcher: RegexMatcher) = matcher.limit
        @JvmStatic fun getNextMatchFunction(matcher: RegexMatcher) = matcher.nextMatchFunction
    }
}
