package app.ui

import kotlinx.coroutines.Dispatchers

internal object OtpFlow {
    private val DefaultContext = {
        Dispatchers.Default + parentJob + exceptionHandler
    }
}
