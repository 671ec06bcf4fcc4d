package app.base;

/** What a handler is attached to; BaseHandler.onAdapterChanged hands it over. */
public interface HandlerAdapter {
}
