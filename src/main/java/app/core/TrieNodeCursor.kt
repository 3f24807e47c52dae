/*
 * TrieNodeCursor: the position of a TrieNodeIterator inside one trie level. The first size slots
 * of buffer are entries, the rest child nodes; index is the next slot. Subclasses decide what
 * next() takes from an entry (key, value or the pair) and how far it moves index.
 */
package app.core

abstract class TrieNodeCursor {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    var size: Int = 0
        private set
    var index: Int = 0

    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    abstract fun next(): Any?
}
