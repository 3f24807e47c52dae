/*
 * Action: a click or change handler, a Kotlin () -> Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Unit> {
}
