/*
 * Walks a trie depth-first with one cursor per level in path. The constructor points the first
 * cursor at the root's entries. advance moves depth to the next cursor that still has entries, and
 * next takes an item from that cursor before advancing again.
 */
package app.core

import java.util.NoSuchElementException

abstract class TrieNodeIterator(node: TrieNode, val path: Array<TrieNodeCursor>) : Iterator<Any?> {
	
	var hasNextValue: Boolean
	var depth: Int

	init {
		hasNextValue = true
		// The entries fill the first bitCount(bitmap)*2 buffer slots and child nodes follow, so a
		// bitmap with 3 bits gives size 6 and children from index 6.
		path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
		this.depth = 0
		advance()
	}

	fun advance() {
		var d = this.depth
		val current = path[d]
		if (current.index < current.size) return
		while (d > -1) {
			val n = seekLeaf(d)
			val nd: Int
			// If no entry is reachable here, the cursor steps past the current child and the
			// search tries once more at the same depth.
			if (n == -1) {
				val cursor = path[d]
				if (cursor.index < cursor.buffer.size) {
					cursor.index += 1
					nd = seekLeaf(d)
				} else {
					nd = -1
				}
			} else {
				nd = n
			}
			if (nd != -1) {
				this.depth = nd
				return
			}
			if (d > 0) {
				val parent = path[d - 1]
				parent.index += 1
			}
			// An exhausted level is reset to the empty buffer before the walk backs up to its
			// parent.
			path[d].reset(TrieNode.EMPTY.buffer, 0, 0)
			d--
		}
		hasNextValue = false
	}

	// Descends into child nodes until a cursor with remaining entries is found; returns its depth or -1.
	fun seekLeaf(d: Int): Int {
		val cursor = path[d]
		if (cursor.index < cursor.size) return d
		val buf = cursor.buffer
		if (cursor.index < buf.size) {
			val node = buf[cursor.index] as TrieNode
			if (d == 6) {
				// At this depth the child's whole buffer holds entries.
				path[d + 1].reset(node.buffer, node.buffer.size, 0)
			} else {
				path[d + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
			}
			return seekLeaf(d + 1)
		}
		return -1
	}

	final override fun hasNext(): Boolean = hasNextValue

	override fun next(): Any? {
		if (!hasNextValue) throw NoSuchElementException()
		val current = path[depth]
		val item = current.next()
		advance()
		return item
	}
}
