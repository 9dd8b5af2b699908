/*
 * Stand-in for the maker's internal FCM token-sync client, which no registry serves: written from
 * the calls that DaggerPickerApplicationComponent and FCMTokenSyncWorker make. It posts the token
 * with Retrofit over an OkHttp client that carries the app's interceptors. The server's address
 * is the system property "tokensync.url" (a loopback default), so runs and tests stay on this
 * machine.
 */
package tokensync

import com.google.gson.annotations.SerializedName
import dagger.internal.Factory
import `in`.swiggy.android.picker.utils.Logger
import java.io.IOException
import javax.inject.Provider
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import transform.Transformer

/** Result codes that FCMTokenSyncWorker reads. */
object SyncResult {
    const val SUCCESS = 1
    const val FAILURE = 2
    const val RETRY = 3
}

data class TokenSyncRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String
)

interface TokenSyncAPI {
    @POST("v1/device/token")
    fun syncToken(@Body request: TokenSyncRequest): Call<Unit>
}

/** 2xx is success; a server error, timeout or throttling is retried; any other answer fails. */
class ResponseTransformers : Transformer<Response<Any>, Int> {
    override fun transform(input: Response<Any>): Int = when {
        input.isSuccessful -> SyncResult.SUCCESS
        input.code() >= 500 || input.code() == 408 || input.code() == 429 -> SyncResult.RETRY
        else -> SyncResult.FAILURE
    }

    companion object {
        @JvmStatic
        fun create(): Provider<ResponseTransformers> = Provider { ResponseTransformers() }
    }
}

/** A failed connection is retried; any other error fails. */
class ErrorTransformers : Transformer<Throwable, Int> {
    override fun transform(input: Throwable): Int =
        if (input is IOException) SyncResult.RETRY else SyncResult.FAILURE

    companion object {
        @JvmStatic
        fun create(): Provider<ErrorTransformers> = Provider { ErrorTransformers() }
    }
}

class ResponseTransformer_Factory(private val transformers: Provider<ResponseTransformers>) :
    Factory<Transformer<Response<Any>, Int>> {
    override fun get(): Transformer<Response<Any>, Int> = transformers.get()

    companion object {
        @JvmStatic
        fun create(transformers: Provider<ResponseTransformers>) = ResponseTransformer_Factory(transformers)
    }
}

class ErrorTransformer_Factory(private val transformers: Provider<ErrorTransformers>) :
    Factory<Transformer<Throwable, Int>> {
    override fun get(): Transformer<Throwable, Int> = transformers.get()

    companion object {
        @JvmStatic
        fun create(transformers: Provider<ErrorTransformers>) = ErrorTransformer_Factory(transformers)
    }
}

/** No pins are known for the stand-in server, so the pinner accepts what the platform trusts. */
class CertificatePinner_Factory : Factory<CertificatePinner> {
    override fun get(): CertificatePinner = CertificatePinner.Builder().build()

    companion object {
        @JvmStatic
        fun create() = CertificatePinner_Factory()
    }
}

@JvmSuppressWildcards
class OkHttpClient_Factory(
    private val interceptors: Provider<List<Interceptor>>,
    private val certificatePinner: Provider<CertificatePinner>
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .apply { interceptors.get().forEach { addInterceptor(it) } }
        .certificatePinner(certificatePinner.get())
        .build()

    companion object {
        @JvmStatic
        fun create(interceptors: Provider<List<Interceptor>>, certificatePinner: Provider<CertificatePinner>) =
            OkHttpClient_Factory(interceptors, certificatePinner)
    }
}

class Retrofit_Factory(private val client: Provider<OkHttpClient>) : Factory<Retrofit> {
    override fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("tokensync.url", "http://127.0.0.1:8089/"))
        .client(client.get())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        @JvmStatic
        fun create(client: Provider<OkHttpClient>) = Retrofit_Factory(client)
    }
}

class TokenSyncAPI_Factory(private val retrofit: Provider<Retrofit>) : Factory<TokenSyncAPI> {
    override fun get(): TokenSyncAPI = retrofit.get().create(TokenSyncAPI::class.java)

    companion object {
        @JvmStatic
        fun create(retrofit: Provider<Retrofit>) = TokenSyncAPI_Factory(retrofit)
    }
}

class FCMTokenSyncManager(
    private val api: TokenSyncAPI,
    private val responseTransformer: Transformer<Response<Any>, Int>,
    private val errorTransformer: Transformer<Throwable, Int>,
    private val logger: Logger
) {
    /** One upload of a device's token; execute() runs it on the calling thread. */
    inner class SyncCall(private val request: TokenSyncRequest) {
        fun execute(): Int? = try {
            @Suppress("UNCHECKED_CAST")
            responseTransformer.transform(api.syncToken(request).execute() as Response<Any>)
        } catch (e: Exception) {
            logger.e(TAG, "token sync failed", e)
            errorTransformer.transform(e)
        }
    }

    fun sync(deviceId: String, token: String, platform: String) =
        SyncCall(TokenSyncRequest(deviceId, token, platform))

    companion object {
        private const val TAG = "FCMTokenSyncManager"
    }
}

class FCMTokenSyncManager_Factory(
    private val api: Provider<TokenSyncAPI>,
    private val responseTransformer: Provider<Transformer<Response<Any>, Int>>,
    private val errorTransformer: Provider<Transformer<Throwable, Int>>,
    private val logger: Provider<Logger>
) : Factory<FCMTokenSyncManager> {
    override fun get() = FCMTokenSyncManager(api.get(), responseTransformer.get(), errorTransformer.get(), logger.get())

    companion object {
        @JvmStatic
        fun create(
            api: Provider<TokenSyncAPI>,
            responseTransformer: Provider<Transformer<Response<Any>, Int>>,
            errorTransformer: Provider<Transformer<Throwable, Int>>,
            logger: Provider<Logger>
        ) = FCMTokenSyncManager_Factory(api, responseTransformer, errorTransformer, logger)
    }
}
