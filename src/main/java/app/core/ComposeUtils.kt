/*
 * ComposeUtils: materializing a modifier for a new layout node (Compose's Composer.materialize),
 * a material3 TextButton showing a ComposableBlock, and mutableStateOf with a given policy.
 */
@file:JvmName("ComposeUtils")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

fun materialize(composer: Composer, modifier: Modifier): UiModifier {
    val materialized = composer.materialize(modifier)
    return materialized as? UiModifier ?: UiModifier(materialized)
}

/** TextButton's parameters; null ones take TextButton's defaults. */
@Composable
fun iconButton(
    onClick: Action,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: ComposableBlock
) {
    TextButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.textShape,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        elevation = elevation,
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
        interactionSource = interactionSource,
        content = content.content
    )
}

/** Compose's mutableStateOf with the given snapshot mutation policy. */
fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)

/** Compose runtime's updateChangedFlags: turns a restart lambda's stored $changed flags into ones for a fresh call. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
