package gatekeeper

/**
 * Holds one named boolean flag; GateKeeperStore keys it by its name.
 */
data class GateKeeper(val name: String, val value: Boolean)
