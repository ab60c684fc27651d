package router

/** One reading of the router: the devices it lists, its links with byte counters, and the blocked MACs (null = couldn't be read). */
data class ScanResult(
    val devices: List<RouterDevice>,
    val links: List<RouterLink> = emptyList(),
    val blocked: Set<String>? = null,
)
