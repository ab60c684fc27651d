/*
 * Each router family implements this, and DemoRouter does so in memory; every call suspends and
 * may throw RouterException.
 */
package router

/**
 * What the app asks of a router, whatever its family: sign in and out, read the devices, links and
 * blocked set, and block or allow one device by MAC. @Throws lets Java implementers declare the
 * router's errors.
 */
interface RouterApi {
    @Throws(RouterException::class)
    suspend fun login(credentials: RouterCredentials)

    @Throws(RouterException::class)
    suspend fun logout()

    @Throws(RouterException::class)
    suspend fun scan(): ScanResult

    /**
     * The default runs a whole scan just for the blocked set, and turns a null set, meaning it
     * couldn't be read, into an empty one. DemoRouter overrides it.
     */
    @Throws(RouterException::class)
    suspend fun getBlockedMacs(): Set<String> = scan().blocked ?: emptySet()

    @Throws(RouterException::class)
    suspend fun blockDevice(mac: String, name: String)

    @Throws(RouterException::class)
    suspend fun unblockDevice(mac: String)
}
