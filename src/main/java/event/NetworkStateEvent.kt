package event

/** Posted on EventBus when a validated network becomes usable: true on Wi-Fi, false on cellular. */
data class NetworkStateEvent(val isWifi: Boolean)
