/*
 * FlowSlot: a shared-flow subscriber, the kotlinx FlowCollector that receives each value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

typealias FlowSlot = FlowCollector<Any?>
