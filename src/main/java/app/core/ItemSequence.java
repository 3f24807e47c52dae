/*
 * A Kotlin Sequence implemented in Java.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
