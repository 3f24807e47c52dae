/*
 * OffsetSprings.withThreshold: a Compose SpringSpec for Offset animations that stops within the
 * Offset packed in the given Long (Java code cannot box an Offset itself).
 */
@file:JvmName("OffsetSprings")

package app.core

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

fun withThreshold(packedThreshold: Long): SpringSpec<Offset> =
    SpringSpec(visibilityThreshold = Offset(unpackFloat1(packedThreshold), unpackFloat2(packedThreshold)))
