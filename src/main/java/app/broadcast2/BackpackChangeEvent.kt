package app.broadcast2

/** Posted on the EventBus when the user's backpack (props, gifts) changed, so screens showing it reload. */
class BackpackChangeEvent
