// Stand-in: kotlinx.coroutines.flow.Flow and FlowCollector under the names app.flows.DataFlow and app.flows.DataCollector.
package app.flows

typealias DataFlow<T> = kotlinx.coroutines.flow.Flow<T>
typealias DataCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
