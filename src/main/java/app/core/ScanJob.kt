/*
 * ScanJob: the target of a Scheduler, the same boxed Offset as js.
 */
package app.core

typealias ScanJob = js
