/*
 * Runs as a two-argument suspend lambda that reports a server error: on success it gives the
 * callback a DefaultErrorBody with a code from decode and the activity's error_at_server string.
 * invoke creates a fresh instance bound to the given continuation and runs invokeSuspend
 * immediately with Result.success(Unit). The companion counters are shared by all instances and
 * are tested both on entry to and on exit from invokeSuspend.
 */
package app.ui

import android.app.Activity
import com.brarador.Agribank3g.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ServerErrorSender(
    private val callback: (ErrorBody) -> Unit,
    private val activity: Activity,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On a first call through invoke, flowCounter is 81 here, so entry is 138, which is even,
        // and execution continues.
        val entry = flowCounter + 57
        flowMark = entry % 128
        // Opaque branch: fails the way a null dereference would
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // A failed result is rethrown before the callback, so the callback fires only on success.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            throw failure
        }
        callback(
            DefaultErrorBody().apply {
                code =
                    decode(2, 10, '\u8a71').intern()
                message = this@ServerErrorSender.activity.getString(R.string.error_at_server)
            }
        )
        // On that first call, decode's two iterations leave flowCounter at 117, giving exit 236,
        // which is even, so Unit is returned.
        val exit = flowCounter + 119
        flowMark = exit % 128
        // Opaque branch: fails the way a null dereference would
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is unused; the copy differs from this instance only in its
        // completion.
        val copy = ServerErrorSender(callback, activity, completion as Continuation<Unit>)
        flowMark = (flowCounter + 27) % 128
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // entry is taken before create and invokeSuspend change the counters, so the later parity
        // test uses this value; on a first call it is 81, which is odd, and the outcome is
        // returned.
        val entry = flowMark + 81
        flowCounter = entry % 128
        val outcome = (create(p1, p2 as Continuation<*>) as ServerErrorSender).invokeSuspend(
            Result.success(Unit)
        )
        // Opaque branch: fails the way a null dereference would
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    companion object {
        private var flowMark: Int = 0

        private val cipherKey: Long = 1007720880349100897L
        private val cipherData: CharArray = charArrayOf()

        private var flowCounter: Int = 1
        // Decodes an obfuscated string stored in cipherData
        private fun decode(length: Int, start: Int, salt: Char): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                flowMark = (flowCounter + 69) % 128
                // Each char is the stored char xor index times cipherKey xor salt, truncated to 16
                // bits.
                chars[index] = (cipherData[start + index].toLong() xor (index.toLong() * cipherKey) xor salt.toLong()).toInt().toChar()
                index++
                flowCounter = (flowMark + 77) % 128
            }
            return String(chars)
        }}
}
