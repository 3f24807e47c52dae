/*
 * P8: a mutex with an owner slot. A holds the dw that currently owns it (g clears it when it is still
 * that dw); mutex is the lock held meanwhile, released through Jp.D.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class P8 {

    @JvmField
    val A = Owner()

    @JvmField
    val mutex = Mutex()

    class Owner : AtomicReference<dw?>() {
        fun g(state: dw) {
            compareAndSet(state, null)
        }
    }
}
