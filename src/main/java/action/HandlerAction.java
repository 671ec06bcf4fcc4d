package action;

/** An action delivered to a room handler (BaseHandler.onAction). */
public interface HandlerAction {
}
