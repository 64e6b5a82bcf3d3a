/*
 * Runs as a two-argument suspend lambda that, on a successful result, hands the callback a
 * DefaultErrorBody whose code comes from decode and whose message is the activity's
 * error_at_server string. invoke builds a fresh instance through create and runs invokeSuspend at
 * once with Result.success(Unit). The companion counters are shared by every instance and
 * rewritten on each call, so branch outcomes depend on earlier calls.
 */
package app.ui

import android.app.Activity
import com.brarador.Agribank3g.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ServerErrorFlow(
    private val callback: (ErrorBody) -> Unit,
    private val activity: Activity,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        flowMark = (flowCounter + 47) % 128
        // A failed result is rethrown, or replaced by a NullPointerException, so the callback runs
        // only on success.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val next = flowMark + 105
            flowCounter = next % 128
            // Opaque branch: fails the way a null dereference would
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            throw failure
        }
        callback(
            DefaultErrorBody().apply {
                code =
                    decode(2, 10, '\ue987').intern()
                message = this@ServerErrorFlow.activity.getString(R.string.error_at_server)
            }
        )
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; the copy keeps this callback and activity and takes only
        // the new completion.
        val copy = ServerErrorFlow(callback, activity, completion as Continuation<Unit>)
        flowMark = (flowCounter + 63) % 128
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        flowMark = (flowCounter + 43) % 128
        val outcome = (create(p1, p2 as Continuation<*>) as ServerErrorFlow).invokeSuspend(
            Result.success(Unit)
        )
        // On a first call through invoke, decode leaves flowCounter at 79, so next is 152, which
        // is even, and the outcome is returned.
        val next = flowCounter + 73
        flowMark = next % 128
        // Opaque branch: fails the way a null dereference would
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    companion object {
        private var flowCounter: Int = 1
        private var flowMark: Int = 0

        private val cipherKey: Long = -4798279485754834339L
        private val cipherData: CharArray = charArrayOf()


        // Decodes an obfuscated string stored in cipherData
        private fun decode(length: Int, start: Int, salt: Char): String {
            flowCounter = (flowMark + 31) % 128
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // Each output char is the stored char xor index times cipherKey xor salt, cut to
                // 16 bits by toInt().toChar().
                chars[index] = (cipherData[start + index].toLong() xor (index.toLong() * cipherKey) xor salt.toLong()).toInt().toChar()
                index++
                flowMark = (flowCounter + 1) % 128
            }
            return String(chars)
        }}
}
