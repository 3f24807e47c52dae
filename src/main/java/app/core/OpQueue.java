/*
 * A first-in first-out queue of recorded operations.
 */
package app.core;

import java.util.ArrayDeque;

public final class OpQueue extends ArrayDeque<RecordedOperation> {
}
