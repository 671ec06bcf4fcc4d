package app.broadcast2;

/** Posted on EventBus when the room broadcasts changed on the server, so a broadcast list reloads. */
public class BroadcastRefreshEvent {
}
