/*
 * Callback a text context menu runs when it is dismissed.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface MenuAction extends Function0 {
}
