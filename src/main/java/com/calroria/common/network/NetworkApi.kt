package com.calroria.common.network

import com.calroria.common.util.CacheUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services for the server named by the system property `zly.server`; read on each
 * use, so a test can point the app at its own server before it calls.
 */
object NetworkApi {
    const val TOKEN_HEADER = "token"
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    val baseUrl: String
        get() = System.getProperty("zly.server", "http://127.0.0.1:8480/").let { if (it.endsWith("/")) it else "$it/" }

    private var built: Pair<String, Retrofit>? = null

    /** Sends the cached token with each request and keeps the one the server hands out. */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token: String? = CacheUtil.getToken()
            val request = chain.request().newBuilder()
            // No header is sent at all while no token is cached.
            if (!token.isNullOrEmpty()) request.header(TOKEN_HEADER, token)
            val response = chain.proceed(request.build())
            // An absent or empty header keeps the cached token.
            response.header(TOKEN_HEADER)?.takeIf { it.isNotEmpty() }?.let { CacheUtil.setToken(it) }
            response
        }
        .build()

    /**
     * The lock keeps two threads from building and storing instances at the same time.
     */
    @Synchronized
    fun retrofit(): Retrofit {
        val url = baseUrl
        // Reused while the url is unchanged. The shared client keeps its connections across
        // rebuilds.
        built?.let { if (it.first == url) return it.second }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
            .build()
            .also { built = url to it }
    }

    fun <T> create(service: Class<T>): T = retrofit().create(service)
}

/**
 * Each read makes a fresh proxy from retrofit(), so a changed server applies to the next call.
 */
val apiService: ApiService
    get() = NetworkApi.create(ApiService::class.java)

/**
 * A plain getApiService would clash with the property getter.
 */
@JvmName("apiServiceInstance")
fun getApiService(): ApiService = apiService

val apiFirService: ApiFirService
    get() = NetworkApi.create(ApiFirService::class.java)
