/*
 * Holds screen state as LiveData fields and routes failures from coroutines on its scope into
 * those fields. The scope adds ErrorHandler to viewModelScope, so an exception escaping a
 * coroutine launched through load or scope reaches handleException. That method logs and reports
 * the exception, then on the main thread picks one event or error field by exception type and
 * mapped details. load raises loading before launching and lowers it after the block finishes. Two
 * private helpers rebuild strings from char data for the log message and the error comparisons.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

abstract class ContentViewModel : ViewModel() {

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val networkErrorEvent = SingleLiveEvent2<Unit>()
    @JvmField val timeoutEvent = SingleLiveEvent2<Unit>()
    @JvmField val sslErrorEvent = SingleLiveEvent2<Unit>()
    @JvmField val serverErrorEvent = SingleLiveEvent2<Unit>()
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()

    init {
        // instance is created but not kept
        MutableLiveData<String>()
    }

    @JvmField val message = MutableLiveData<String>()
    @JvmField val warning = MutableLiveData<String>()
    @JvmField val errorDetail = MutableLiveData<String>()
    /**
     * Because ErrorHandler is a CoroutineExceptionHandler element, uncaught exceptions from
     * coroutines launched here go to handleException.
     */
    val scope: CoroutineScope = viewModelScope + ErrorHandler(this)

    init {
        loading.value = false
    }

    public override fun onCleared() {
        super.onCleared()
    }

    private fun hideLoading() {
        loading.value = false
    }

    open fun showError(code: Int, source: String, response: ErrorResponse5?) {
        errorMessage.value = response?.desc
    }

    class ErrorHandler(private val vm: ContentViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        //uncaught errors
        override fun handleException(context: CoroutineContext, error: Throwable) {
            // Runs in a new coroutine on viewModelScope, which lacks ErrorHandler, so a failure
            // here is not fed back into this handler.
            vm.viewModelScope.launch {
                AppLogger.error(decodeFromTable(true, intArrayOf(), byteArrayOf()).intern(), error)
                ErrorReporter.report(error)
                withContext(Dispatchers.Main) {
                    // Transport failures map straight to their events; anything else is mapped by
                    // ErrorMapper3 and checked in order: missing entity, matching detail, message
                    // match, then the generic showError.
                    when (error) {
                        is UnknownHostException -> {
                            vm.networkErrorEvent.clearValue()
                        }
                        is SocketTimeoutException -> {
                            vm.timeoutEvent.clearValue()
                        }
                        is SSLPeerUnverifiedException -> {
                            vm.sslErrorEvent.clearValue()
                        }
                        else -> {
                            val ex = ErrorMapper3.fromThrowable(error)
                            if (ex.entity == null) {
                                vm.serverErrorEvent.clearValue()
                                return@withContext
                            }
                            if (ex.detail == decodeWithOffset(charArrayOf(), true, 14, 154, 9).intern()) {
                                vm.errorDetail.value = ex.entity.desc
                                return@withContext
                            }
                            if (!ex.message.isNullOrEmpty() &&
                                ex.message!!.contains(decodeWithOffset(charArrayOf(), false, 2, 165, 1).intern())
                            ) {
                                vm.timeoutEvent.clearValue()
                                // showError runs in addition to the timeout event only when
                                // httpCode is 1.
                                if (ex.httpCode == 1) {
                                    vm.showError(ex.httpCode, ex.detail, ex.entity)
                                }
                                return@withContext
                            }

                            vm.showError(ex.httpCode, ex.detail, ex.entity)
                        }
                    }
                    // Reached after the three transport branches and the final showError; branches
                    // that return early from withContext leave loading as it was.
                    vm.hideLoading()
                }
            }
        }
    }

    companion object {
        // shows loading, runs the block on the view model scope, then hides loading on the main thread
        @JvmStatic
        fun load(
            vm: ContentViewModel,
            block: suspend CoroutineScope.() -> Unit,
            onError: Function1<Throwable, Unit>?
        ): Job {
            // Set synchronously before launch, so the caller must be on the main thread, as
            // assigning LiveData.value requires.
            vm.loading.value = true
            return vm.scope.launch {
                // The block gets vm.scope as receiver, not the launched coroutine's own scope; if
                // it throws, the hideLoading below is skipped and ErrorHandler takes over.
                block.invoke(vm.scope)
                withContext(Dispatchers.Main) {
                    vm.hideLoading()
                }
            }
        }
    }
}

private val encodedChars = charArrayOf()

private const val CHAR_OFFSET = 84

// Rebuilds a string from a slice of the shared char table.
private fun decodeFromTable(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
    // params holds start, length, shift and rotation in that order, so it needs at least four
    // entries, and start plus length must fit inside encodedChars.
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = CharArray(length)
    System.arraycopy(encodedChars, start, chars, 0, length)
    if (flags != null) {
        val mixed = CharArray(length)
        var previous = 0
        // Each output char is twice the input code, plus one where the flag is 1, minus the
        // previous output code; inputs 3 and 5 with flags 0 and 1 give 6, then 11 minus 6, which
        // is 5.
        for (i in 0 until length) {
            mixed[i] = if (flags[i].toInt() == 1) {
                ((chars[i].code shl 1) + 1 - previous).toChar()
            } else {
                ((chars[i].code shl 1) - previous).toChar()
            }
            previous = mixed[i].code
        }
        chars = mixed
    }
    // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab; rotation
    // must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = chars[length - i - 1]
        }
        chars = reversed
    }
    // Shift comes last, after mixing, rotation and reversal, subtracting the same amount from
    // every char.
    if (shift > 0) {
        for (i in 0 until length) {
            chars[i] = (chars[i].code - shift).toChar()
        }
    }
    return String(chars)
}

// Rebuilds a string by shifting, rotating and optionally reversing the given chars.
private fun decodeWithOffset(source: CharArray, reverse: Boolean, length: Int, add: Int, rotation: Int): String {
    var chars = CharArray(length)
    for (i in 0 until length) {
        // Every char code moves by add minus CHAR_OFFSET, so add 90 means plus 6; source must hold
        // at least length chars.
        chars[i] = (source[i].code + add - CHAR_OFFSET).toChar()
    }
    // Same left rotation as in decodeFromTable, done before the optional reversal; no shift
    // follows here.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = chars[length - i - 1]
        }
        chars = reversed
    }
    return String(chars)
}
