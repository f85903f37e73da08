// Stands in for the flow made by kotlinx.coroutines.flow.catch (obfuscated n.a.w1.f_2); Java cannot name catch.
package n.a.w1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class f_2<T>(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by flow.catch(action)
