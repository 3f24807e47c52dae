/*
 * MutexWithOwner: a mutex with an owner slot. owner holds the Job that currently owns it (clear
 * empties it when it is still that Job); mutex is the lock held meanwhile.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutexWithOwner {

    @JvmField
    val owner = Owner()

    @JvmField
    val mutex = Mutex()

    class Owner : AtomicReference<Job?>() {
        fun clear(state: Job) {
            compareAndSet(state, null)
        }
    }
}
