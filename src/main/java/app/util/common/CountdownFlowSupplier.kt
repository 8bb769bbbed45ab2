package app.util.common

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the SMS-code countdown flow: emits seconds, seconds - 1, ..., 1, one a second.
 */
class CountdownFlowSupplier(private val seconds: Int) : suspend (FlowCollector<Int>) -> Unit {

    constructor(seconds: Int, completion: Continuation<*>?) : this(seconds)

    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in seconds downTo 1) {
            collector.emit(i)
            delay(1000)
        }
    }
}
