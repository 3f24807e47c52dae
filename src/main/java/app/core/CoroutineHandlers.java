/*
 * Loads, at class initialization, every CoroutineExceptionHandler registered through Java's
 * ServiceLoader into a list. constrainOnce makes the sequence single-pass, which suits the
 * one-shot iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.sequences.SequencesKt;

public abstract class CoroutineHandlers {
    public static final List handlers;

    static {
        Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class,
                CoroutineExceptionHandler.class.getClassLoader()).iterator();
        handlers = SequencesKt.toList(SequencesKt.constrainOnce(new IteratorSequence(1, iterator)));
    }
}
