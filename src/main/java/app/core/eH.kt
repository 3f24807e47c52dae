/*
 * eH: a Compose TwoWayConverter between Offset and AnimationVector2D, given directly or by its two
 * conversions.
 */
package app.core

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset

class eH(@JvmField val converter: TwoWayConverter<Offset, AnimationVector2D>) {
    constructor(toVector: sz, fromVector: sz) : this(
        TwoWayConverter({ toVector(it) as AnimationVector2D }, { fromVector(it) as Offset })
    )
}
