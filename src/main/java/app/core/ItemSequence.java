/*
 * A Kotlin Sequence the decompiled code implements in Java.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
