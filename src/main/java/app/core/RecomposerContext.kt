/*
 * Implements R9 by forwarding most calls to the composer's b object while keeping two local
 * records: a lazily created set of registered sets and an insertion-ordered set of pending P9
 * scopes. j registers sets and k queues scopes. n and p remove the scopes' c keys from every
 * registered set. m increments composer.z and b decrements it.
 */
package app.core

import app.core.Cb
import app.core.Gu
import app.core.Hu
import app.core.P9
import app.core.R9
import app.core.U9
import app.core.aa
import app.core.b1
import app.core.hu
import app.core.ks
import app.core.l9

class RecomposerContext(
    val composer: P9,
    val depth: Int,
    val forceRecompose: Boolean,
    val reusable: Boolean,
    runtimeControl: aa
) : R9() {
    val lazyState: hu = ks.x(
        Gu.g,
        b1.N
    )

    var pendingSets: HashSet<MutableSet<Any?>>? = null
    val pendingScopes = LinkedHashSet<P9>()

    override fun a(u: U9, l: l9) {
        composer.b.a(u, l)
    }

    override fun b() {
        composer.z--
    }

    override fun c(): Boolean = composer.b.c()
    override fun d(): Boolean = forceRecompose
    override fun e(): Boolean = reusable

    /**
     * The value is cast to Hu on every call, so a value of any other type throws
     * ClassCastException here.
     */
    override fun f(): Hu = lazyState.value as Hu

    override fun g(): Int = depth
    override fun h(): Cb = composer.b.h()

    override fun i(u: U9) {
        // The composer's own g is passed to b.i before u, so b.i receives both, in that order.
        composer.b.i(composer.g)
        composer.b.i(u)
    }

    override fun j(set: MutableSet<Any?>) {
        // pendingSets stays null until the first j call. Set equality compares contents, so two
        // distinct sets holding equal elements end up as a single entry.
        val sets = pendingSets ?: HashSet<MutableSet<Any?>>().also {
            pendingSets = it
        }
        sets.add(set)
    }

    override fun k(p: P9) {
        pendingScopes.add(p)
    }

    override fun l(u: U9) {
        composer.b.l(u)
    }

    override fun m() {
        composer.z++
    }

    override fun n(p: P9) {
        // Drops p's entry from every registered set and forgets the scope.
        pendingSets?.let { sets ->
            for (s in sets) {
                s.remove(p.c)
            }
        }
        pendingScopes.remove(p)
    }

    override fun o(u: U9) {
        composer.b.o(u)
    }

    // Removes the entries of all pending scopes from the registered sets,
    // then clears the pending scopes.
    fun p() {
        // When no scope is pending, the registered sets are not walked at all.
        if (pendingScopes.isNotEmpty()) {
            pendingSets?.let { sets ->
                for (p in pendingScopes) {
                    for (s in sets) {
                        s.remove(p.c)
                    }
                }
            }
            // The pending scopes are cleared even when no sets were ever registered.
            pendingScopes.clear()
        }
    }
}
