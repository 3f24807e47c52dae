/*
 * dw: the token of whoever holds a P8: the Job of the holding coroutine.
 */
package app.core

import kotlinx.coroutines.Job

typealias dw = Job
