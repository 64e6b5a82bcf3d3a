package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brarador.Agribank3g.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

object OtpFlow {

    private var blockKey = IntArray(0)

    private var firstCharKey = '\u0000'

    private var secondCharKey = '\u0000'

    private var thirdCharKey = '\u0000'

    private var fourthCharKey = '\u0000'

    init {
        OtpFlow.initKeys()
    }

    private val parentJob: CompletableJob = Job()

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val DefaultContext = {
        Dispatchers.Default + parentJob + exceptionHandler
    }

    @JvmStatic
    fun startOtpActivity(
        currentActivity: Activity,
        mobile: String,
        smsSender: String,
        deviceId: String,
        appKey: String,
        token: String,
        accessToken: String,
        secret: String,
        kind: String,
        flowId: FaceState,
        otpActivityClass: Class<out Activity>,
        smsDirection: String?,
        version: Int
    ) {
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        val sessionState = SessionState.getInstance()!!
        sessionState.encodedData = null
        sessionState.dataKey = null
        sessionState.cachedJson = null
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.themeResId = R.style.EkycAppTheme
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.encodedData = mobile
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.dataKey = smsSender
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.salt = smsDirection
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.version = version
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.deviceId = deviceId
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.appKey = appKey
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.token = token
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.accessToken = accessToken
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.secret = secret
        if (SessionState.getInstance() == null)
            SessionState.setInstance(SessionState())
        SessionState.getInstance()!!.kind = kind
        currentActivity.startActivityForResult(
            Intent(
                currentActivity,
                app.ui.FaceCaptureActivity::class.java
            ).putExtra(decodeChars(charArrayOf(), 12), otpActivityClass.getName()).putExtra(decodeChars(charArrayOf(), 4), flowId.ordinal),
            28888
        )
    }

    @JvmStatic
    fun getParentJob(): CompletableJob {
        return parentJob
    }

    @JvmStatic
    fun getOtpFile(context: Context, jobId: String): File {
        return File(File(context.filesDir, decodeInts(intArrayOf(), 5)), jobId)
    }

    @JvmStatic
    fun getExceptionHandler(): CoroutineExceptionHandler {
        return exceptionHandler
    }

    @JvmStatic
    fun launchPaymentRequest(
        errorHandler: (KyAdapter) -> Unit,
        currentActivity: Activity,
        mobile: String,
        smsSender: String,
        smsTemplate: String?,
        description: String?,
        accountNumber: String?,
        tariff: String?,
        promoCode: String?,
        smsDirection: Int
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            try {
            } catch (e: Exception) {
                reportError(currentActivity, errorHandler, e)
            }
        }
    }

    private suspend fun reportError(activity: Activity, errorHandler: (KyAdapter) -> Unit, exception: Exception) {
        try {
            val errorInfo = ErrorMapper.fromThrowable(exception)
            val result = KyAdapter()
            result.value = errorInfo.statusCode.toString()
            result.message = errorInfo.request?.message ?: activity.getString(R.string.error_at_server)

            withContext(Dispatchers.Main) {
                errorHandler(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                errorHandler(KyAdapter().apply { value = "0"; message = activity.getString(R.string.error_unknown) })
            }
        }
    }

    @JvmStatic
    fun launchOtpRequest(
        currentActivity: Activity,
        mobile: String,
        smsSender: String,
        smsTemplate: String?,
        otpInput: String?,
        accountNumber: String?,
        deviceId: String?,
        appKey: String?,
        token: String?,
        accessToken: String?,
        kind: Int
    ): Job {
        return GlobalScope.launch {
            try {
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.encodedData = mobile
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.dataKey = smsSender
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.version = kind
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.deviceId = smsTemplate
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.appKey = otpInput
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.token = accountNumber
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.accessToken = token
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                SessionState.getInstance()!!.kind = appKey ?: ""
                val repository = ApiClient4()
                val deviceIdValue = deviceId ?: ""
                val accessTokenValue = accessToken ?: ""
                val builder = StringBuilder()
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                val signature = builder.append(
                    AppUtils2.optJsonString(
                        SessionState.getInstance()!!.json,
                        ApiRepository.decode(charArrayOf(), 52301)
                    )
                ).append(ScreenUtils.signPayload(System.nanoTime().toString())).toString()
                val nanoTime = System.nanoTime()
                val payload = RequestPayload(signature, nanoTime.toString(), deviceIdValue, accessTokenValue)
                val request = RequestWrapper()
                request.payload = payload
                if (ImageHelper.getInstance() == null)
                    ImageHelper.setInstance(ImageHelper())
                val requestJson = ImageHelper.getInstance()!!.getCache().toJson(request, request.javaClass)
                ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u9736', charArrayOf(), 0)
                ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), 0)
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                val firstKey = AppUtils2.optJsonString(
                    SessionState.getInstance()!!.json,
                    ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u71a5', charArrayOf(), 0)
                )
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                val secondKey = AppUtils2.optJsonString(
                    SessionState.getInstance()!!.json,
                    ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u0163', charArrayOf(), 0)
                )
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                val response = StringPadding.normalizeFour(
                    requestJson, firstKey, secondKey,
                    AppUtils2.optJsonString(
                        SessionState.getInstance()!!.json,
                        ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), 1641235957)
                    )
                )
                val responseObject = JSONObject(response)
                val dataObject = JSONObject(
                    AppUtils2.optJsonString(
                        responseObject,
                        ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\u79a8', charArrayOf(), 0)
                    )
                )
                val firstField = AppUtils2.optJsonString(
                    dataObject,
                    ApiRepository.decodeWithKey(charArrayOf(), charArrayOf(), '\ua3a0', charArrayOf(), -936782958)
                )
                val secondField = AppUtils2.optJsonString(dataObject, ApiRepository.decode(charArrayOf(), 38767))
                val thirdField = AppUtils2.optJsonString(dataObject, ApiRepository.decode(charArrayOf(), 30223))
                val fourthField = AppUtils2.optJsonString(dataObject, ApiRepository.decode(charArrayOf(), 18517))
                if (SessionState.getInstance() == null)
                    SessionState.setInstance(SessionState())
                val kindValue = SessionState.getInstance()!!.kind
                val fifthField = AppUtils2.optJsonString(dataObject, ApiRepository.decode(charArrayOf(), 53189))
                val sixthField = AppUtils2.optJsonString(dataObject, ApiRepository.decode(charArrayOf(), 59497))
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    repository.service.doConfirmOTP(
                        firstField,
                        secondField,
                        thirdField,
                        ApiRepository.decode(charArrayOf(), 29363),
                        kindValue,
                        fourthField,
                        fifthField,
                        sixthField,
                        continuation
                    )
                }
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    // Decodes an obfuscated string constant stored as packed int pairs.
    private fun decodeInts(keys: IntArray, size: Int): String {
        val block: CharArray = CharArray(4)
        val result: CharArray = CharArray(keys.size shl 1)
        val key: IntArray = blockKey.clone()
        var index: Int = 0
        while (index < keys.size) {
            block[0] = (keys[index] shr 16).toChar()
            block[1] = (keys[index] and 65535).toChar()
            val next: Int = index + 1
            block[2] = (keys[next] shr 16).toChar()
            block[3] = (keys[next] and 65535).toChar()
            BlockCipher.decrypt(block, key, false)
            val offset: Int = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
        }
        return String(result, 0, size)
    }

    // Decodes an obfuscated string constant two chars at a time.
    private fun decodeChars(data: CharArray, size: Int): String {
        val result: CharArray = CharArray(data.size)
        val pair: CharArray = CharArray(2)
        var index: Int = 0
        while (index < data.size) {
            pair[0] = data[index]
            val next: Int = index + 1
            pair[1] = data[next]
            CharCipher2.decrypt(pair, firstCharKey, secondCharKey, thirdCharKey, fourthCharKey)
            result[index] = pair[0]
            result[next] = pair[1]
            index += 2
        }
        return String(result, 0, size)
    }

    private fun initKeys() {
        blockKey = IntArray(0)
        thirdCharKey = '\uba78'
        fourthCharKey = '\u06d7'
        firstCharKey = '\udefa'
        secondCharKey = '\u231e'
    }

}
