package app.ui

import kotlin.jvm.internal.Ref

// Hands the captured state over to the collector's block when the coroutine runs.
internal class ScopeBlock(
    private val owner: OtpFlow.StateCollector,
    private val ref: Ref.ObjectRef<OtpState>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        owner.block(ref.element)
    }
}
