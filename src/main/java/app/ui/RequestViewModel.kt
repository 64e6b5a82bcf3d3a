/*
 * Base ViewModel that runs request coroutines and turns their failures into LiveData signals for
 * the UI. launchRequest sets loading, then runs the block in scope, which pairs viewModelScope
 * with ErrorHandler. On normal completion, loading is cleared on the main thread. An uncaught
 * exception goes instead to ErrorHandler, which reports it and, on the main thread, picks by
 * exception type one of the event fields, userMessage or postError.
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

private val decodeKey = charArrayOf()
private const val DECODE_MULTIPLIER = 50351738815922425L

// Decodes an obfuscated string constant from the key table.
private fun decode(length: Int, offset: Int, mask: Char): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        // The Int index times the Long multiplier yields a Long; toInt keeps its low 32 bits and
        // toChar its low 16. At index 0 the product is 0, so the result is the key char XOR mask.
        chars[index] = (decodeKey[offset + index].code.toLong() xor (index * DECODE_MULTIPLIER) xor mask.code.toLong()).toInt().toChar()
    }
    return String(chars)
}

abstract class RequestViewModel : ViewModel() {

    @JvmField internal val loading = MutableLiveData<Boolean>().apply { value = false }
    @JvmField internal val error = MutableLiveData<String>()
    @JvmField val networkError = SingleLiveEvent<Unit>()
    @JvmField val timeout = SingleLiveEvent<Unit>()
    @JvmField internal val sslError = SingleLiveEvent<Unit>()
    @JvmField internal val genericError = SingleLiveEvent<Unit>()
    @JvmField internal val errorTitle = MutableLiveData<String>()
    @JvmField internal val errorDetail = MutableLiveData<String>()
    @JvmField internal val errorCode = MutableLiveData<String>()
    @JvmField internal val serverMessage = MutableLiveData<String>()
    @JvmField internal val userMessage = MutableLiveData<String>()

    /**
     * Any exception a coroutine launched here does not catch reaches ErrorHandler, and all of them
     * are cancelled with viewModelScope when the ViewModel is cleared.
     */
    internal val scope: CoroutineScope = viewModelScope + ErrorHandler(this)

    class ErrorHandler(private val requestViewModel: RequestViewModel) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            // handleException cannot suspend, so a new coroutine does the reporting and then moves
            // to Main, because LiveData.value may only be set on the main thread.
            requestViewModel.viewModelScope.launch {
                ViewUtils.reportThrowable(exception)
                withContext(Dispatchers.Main) {
                    when (exception) {
                        is UnknownHostException -> requestViewModel.networkError.reset()
                        is SocketTimeoutException -> {
                            requestViewModel.timeout.reset()
                        }
                        is SSLPeerUnverifiedException -> {
                            requestViewModel.sslError.reset()
                        }
                        else -> {
                            val error = ErrorMapper2.mapError(exception)
                            if (error.serverError != null) {
                                // A match publishes the server description as userMessage and
                                // returns early, so loading stays true.
                                if (error.message == decode(14, 10, '\u924b')) {
                                    requestViewModel.userMessage.value = error.serverError.description
                                    return@withContext
                                } else {
                                    // A non-empty message containing this constant is treated as a
                                    // timeout, again returning before hideLoading.
                                    if (error.message.isNullOrEmpty().not() && error.message?.contains(decode(2, 24, '\u0000')) == true) {
                                        requestViewModel.timeout.reset()
                                        return@withContext
                                    } else requestViewModel.postError(error.code, error.message, error.serverError)
                                }
                            } else {
                                // With no server error, only genericError fires and loading is
                                // left set.
                                requestViewModel.genericError.reset()
                                return@withContext
                            }
                        }
                    }
                    // Reached after the three typed exceptions and after postError.
                    requestViewModel.hideLoading()
                }
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Subclasses may override to use the code and message; this default only stores the server
     * description, which is null when error is null.
     */
    open fun postError(errorCode: Int, errorMessage: String?, error: DefaultResponse?) {
        this.error.value = error?.description
    }

    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job {
        // Set synchronously, so launchRequest must be called on the main thread.
        loading.value = true
        return scope.launch {
            // If the block throws, the line below is skipped and ErrorHandler decides whether
            // loading is cleared.
            scope.block()
            // update loading at main thread
            withContext(Dispatchers.Main) { hideLoading() }
        }
    }

    internal fun hideLoading() {
        loading.value = false
    }

    companion object {
        /**
         * Static entry point for Java callers that forwards to the instance launchRequest.
         */
        @JvmStatic
        fun launchRequest(vm: RequestViewModel, block: suspend CoroutineScope.() -> Unit, onError: Function1<Throwable, Unit>?): Job = vm.launchRequest(block)
    }
}
