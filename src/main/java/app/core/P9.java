/*
 * P9: a composer as its composition contexts see it: b the parent context, g the composition it
 * composes, c its slot table (the key under which inspection tables record it) and z the number
 * of child compositions currently composing.
 */
package app.core;

import androidx.compose.runtime.ControlledComposition;

public class P9 {
    public final R9 b;
    public final ControlledComposition g;
    public final Object c;
    public int z;

    public P9(R9 b, ControlledComposition g, Object c) {
        this.b = b;
        this.g = g;
        this.c = c;
    }
}
