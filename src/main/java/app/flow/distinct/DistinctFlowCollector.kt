package app.flow.distinct

import app.flow.marker.EmptyMarker
import app.lang.ValueSlot
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards a value downstream only when it differs from the previous one.
 */
class DistinctFlowCollector<T>(
    val scope: DoubleUtils,
    val stateFlow: ValueSlot,
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val prev = stateFlow.value
    // EmptyMarker.VALUE means nothing has been emitted yet, so the first value always passes;
    // later values pass only when not equal to the last.
    if (prev === EmptyMarker.VALUE || prev != value) {
      stateFlow.value = value
      downstream.emit(value)
    }
  }
}
