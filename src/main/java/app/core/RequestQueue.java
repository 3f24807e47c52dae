/*
 * The first-in first-out queue of pending work of one request.
 */
package app.core;

import java.util.ArrayDeque;

public final class RequestQueue extends ArrayDeque<Object> {
}
