/*
 * R9: a composition context, the link from a composition to its parent (Compose's
 * CompositionContext): a composes content initially, b and m end and start a child composing,
 * c, d and e tell whether parameter, call-by and source information are collected, f gives the
 * composition locals, g the compound hash key, h the effect coroutine context, i invalidates a
 * composition, j records an inspection table, k and n register and unregister a composer, l and o
 * a composition.
 */
package app.core

abstract class R9 {
    abstract fun a(u: U9, l: l9)

    abstract fun b()

    abstract fun c(): Boolean

    abstract fun d(): Boolean

    abstract fun e(): Boolean

    abstract fun f(): Hu

    abstract fun g(): Int

    abstract fun h(): Cb

    abstract fun i(u: U9)

    abstract fun j(set: MutableSet<Any?>)

    abstract fun k(p: P9)

    abstract fun l(u: U9)

    abstract fun m()

    abstract fun n(p: P9)

    abstract fun o(u: U9)
}
