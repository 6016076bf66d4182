package com.obveria.standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Stand-in for the servers that the app and its SDKs call (the app's backend, the tips API, Vimeo,
 * the nutrition API and the training API), which can't be had here. It listens on loopback, keeps its
 * state in memory and starts from the data files in stubs/server/data. The build's setting server.url
 * (build/buildconfig) points the app at it; each API answers under its own folder.
 */
object StandInServer {
    /** The port of the pom's server.url (-Dstandin.port), 8089 by default. */
    val PORT = System.getProperty("standin.port", "8089").toInt()

    /** Data files: stubs/server/data, or the folder that -Dstandin.data names. */
    val dataDir = File(System.getProperty("standin.data", "stubs/server/data"))

    private var server: HttpServer? = null

    val apis: List<Api> by lazy { listOf(LonvitalApi(), TipsApi(), VimeoApi(), NutritionApi(), TrainingApi()) }

    /** Starts the server once (later calls do nothing). */
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            apis.forEach { createContext(it.mount, it) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in").apply { isDaemon = true } }
            start()
        }
    }

    /** Back to the state of the data files. */
    fun reset() = apis.forEach { it.reset() }
}
