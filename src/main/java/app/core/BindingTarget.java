/*
 * BindingTarget: the recompose scope a Binding belongs to (Compose's RecomposeScope), which can be
 * invalidated so that it recomposes.
 */
package app.core;

import androidx.compose.runtime.RecomposeScope;

public interface BindingTarget extends RecomposeScope {
}
