/*
 * Holds one name-keyed map of flags per app id in concurrent maps.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns null when the app id was never set, but an empty list when it was set to an empty
     * list.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        gateKeepersByAppId[appId]?.let { gateKeeperMap ->
            return gateKeeperMap.map { it.value }
        }

        return null
    }

    /**
     * Replaces the whole set for the app id rather than merging. If two flags share a name, the
     * later one wins.
     */
    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach { gateKeeperMap[it.name] = it }

        gateKeepersByAppId[appId] = gateKeeperMap
    }
}
