package com.quarotix.app

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * The PHP backend for tests: a MockWebServer that ApiClient is pointed at through the
 * quarotix.baseUrl property, answering each endpoint with what the test set for it.
 */
object Backend {
    private val replies = Collections.synchronizedMap(mutableMapOf<String, MockResponse>())
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())

    private val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    requests += request
                    val endpoint = request.requestUrl!!.pathSegments().last()
                    return replies[endpoint] ?: MockResponse().setResponseCode(404)
                }
            }
            start()
            System.setProperty("quarotix.baseUrl", url("/quarotix/api/").toString())
        }
    }

    /** Starts the server before ApiClient is first used and forgets earlier replies and requests. */
    fun reset() {
        server.port
        replies.clear()
        requests.clear()
    }

    fun reply(endpoint: String, body: String, code: Int = 200) {
        replies[endpoint] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun requestsTo(endpoint: String) =
        synchronized(requests) { requests.filter { it.requestUrl!!.pathSegments().last() == endpoint } }

    /** Runs the main looper until the condition holds, while the network answers on its own threads. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            Thread.sleep(10)
        }
    }
}
