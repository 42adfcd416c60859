/*
 * Finds, by binary search over the directory, which segment of an okio segmented byte string holds
 * a given byte index.
 */
@file:JvmName("SegmentLookup")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.segments

import okio.SegmentedByteString

internal fun segmentIndexFor(segment: SegmentedByteString, i: Int): Int {
    // Binary search of the directory; a miss yields -(insertion point) - 1
    fun segmentIndexFor(index: Int): Int{
        // Searches for index+1; e.g. with directory 3,7,10 and index 4, the search for 5 misses
        // with first at 1 and returns -2.
        val databaseIndex = index+1
        val segments = segment.segments
        var first = 0
        val directory = segment.directory
        var last = segments.size -1

        while (first <= last) {
            val middle = (first + last) ushr 1
            val curr = directory[middle]
            when {
                curr < databaseIndex -> first = middle +1
                curr > databaseIndex -> last = middle -1
                else -> return middle
            }
        }

        return -first -1
    }
    var segIndex = segmentIndexFor(i)
    if (segIndex < 0){
        // inv turns -2 back into 1, the insertion point, so index 4 maps to segment 1.
        segIndex = segIndex.inv()
    }
    return segIndex
}
