package unnamed

/**
 * Yields the ranges between successive matches, from the previous match end up to the next match
 * start, ending with the rest of the input.
 */
class MatchIterator(val matcher: RegexMatcher) : Iterator<IntRange> {
    var matchCount = 0
    // -1 means not yet calculated;
    // 0 means end reached
    // 1 means next ready
    var state = -1

    var nextMatch: IntRange? = null

    // position to start next match search from. -1 means no more ranges. > length means input is reached
    var nextIndex = RegexMatcher.getStartIndex(matcher).coerceIn(0, RegexMatcher.getInput(matcher).length)
    var matchEnd = nextIndex

    fun calculateNext() {
        if (nextIndex < 0) {
            state = 0
            nextMatch = null
            return
        }

        // The count only advances when a limit is set. With limit 2, the second range is the whole
        // remainder.
        if (RegexMatcher.getLimit(matcher) > 0 && ++matchCount >= RegexMatcher.getLimit(matcher)) {
            // Limit reached: the rest of the input becomes the last range.
            state = 1
            nextMatch = IntRange(matchEnd, RegexMatcher.getInput(matcher).lastIndex)
            nextIndex = -1
            return
        }

        // A start past the input end counts as no match.
        val matchResult = if (nextIndex <= RegexMatcher.getInput(matcher).length) RegexMatcher.getNextMatchFunction(matcher).invoke(RegexMatcher.getInput(matcher), nextIndex) else null
        if (matchResult == null) {
            state = 1
            nextMatch = IntRange(matchEnd, RegexMatcher.getInput(matcher).lastIndex)
            nextIndex = -1
        } else {
            val (index, length) = matchResult
            nextMatch = matchEnd until index
            matchEnd = index + length

            // Next search starting position is at least one character after match.
            nextIndex = matchEnd + if (length == 0) 1 else 0
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls reuse the computed range without advancing.
        if (state == -1)
            calculateNext()
        return state == 1

    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()

        if (state == 0)
            throw NoSuchElementException()

        val result = nextMatch as IntRange
        nextMatch = null
        // Forces the next call to compute a fresh range.
        state = -1

        return result
    }


}
