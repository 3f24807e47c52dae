/*
 * Suspends while the given flow's collect runs with a null collector.
 */
package app.core

internal suspend fun collectFlowJob(flow: SourceFlow) {
	flow.collect(null)
}
