/*
 * Cards: card colours with a given container colour (CardDefaults.cardColors) and a horizontal
 * divider (material3 HorizontalDivider).
 */
@file:JvmName("Cards")

package app.core

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Reads the theme's card colours in the caller's composition, with containerColor as container. */
fun colors(containerColor: Long, composer: Composer): CardPalette {
    val read: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
    @Suppress("UNCHECKED_CAST")
    return CardPalette((read as (Composer, Int) -> CardColors)(composer, 0))
}

/** A null modifier and a thickness of 0 stand for HorizontalDivider's defaults. */
@Composable
fun divider(modifier: Modifier?, thickness: Float, color: Long) {
    HorizontalDivider(
        modifier = modifier ?: Modifier,
        thickness = if (thickness > 0f) thickness.dp else DividerDefaults.Thickness,
        color = Color(color.toULong())
    )
}
