package functional

/**
 * Subsets of a list, each non-empty subset once: A, B, C gives A, AB, ABC, AC, B, BC, C.
 */
object Combinations {

    /**
     * Adds to [out] every subset that extends the one marked in [used] with items after [index]
     * (start with -1 and all false). Items keep their list order inside a subset.
     */
    @JvmStatic
    fun <T> collectSubsets(list: List<T>, index: Int, out: MutableList<MutableList<T>>, used: BooleanArray) {
        for (i in index + 1 until list.size) {
            used[i] = true
            out.add(list.filterIndexed { position, _ -> used[position] }.toMutableList())
            collectSubsets(list, i, out, used)
            used[i] = false
        }
    }
}
