/*
 * Walks a packed table of control words eight lanes at a time and yields each slot whose lane byte
 * is below 128. The index goes into slotIter.current just before each yield, so a consumer can see the
 * current position.
 */
package app.core

// Yields every occupied element of [slotTable], storing its index in [slotIter]
// right before the element is yielded.
suspend fun SequenceScope<Any?>.iterateSlots(
    slotIter: SlotIterator,
    slotTable: ScatterSetSlots
) {
    val words = slotTable.metadata
    val lastWord = words.size - 2
    if (lastWord < 0) return
    var i = 0
    while (true) {
        var wordVal = words[i]
        // The final word scanned is words[size - 2]; it holds seven lanes, and the scan ends after
        // it.
        val nlanes = if (i == lastWord) 7 else 8
        // A group in which every lane has its high bit set and its low bit
        // clear holds nothing to yield, so the per-lane loop is skipped.
        if (((wordVal.inv() shl 7) and wordVal and -0x7f7f7f7f7f7f7f80L) !=
            -0x7f7f7f7f7f7f7f80L
        ) {
            for (bit in 0 until nlanes) {
                if ((0xffL and wordVal) < 128L) {
                    // The slot index is the word number times eight plus the lane, so word 2, lane
                    // 3 gives 19.
                    val idx = (i shl 3) + bit
                    slotIter.current = idx
                    yield(slotTable.elements[idx])
                }
                wordVal = wordVal shr 8
            }
            if (nlanes != 8) return
        }
        if (i == lastWord) return
        i++
    }
}
