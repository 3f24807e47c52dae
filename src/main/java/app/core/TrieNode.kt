/*
 * TrieNode: one node of a hash trie as TrieNodeIterator walks it. buffer holds the entries as
 * key/value pairs, Integer.bitCount(bitmap) of them, followed by the child TrieNodes; EMPTY has
 * neither.
 */
package app.core

class TrieNode(@JvmField val bitmap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY = TrieNode(0, arrayOf())
    }
}
