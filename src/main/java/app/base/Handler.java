package app.base;

/** A room handler that HandlerRegistry can hold (see BaseHandler). */
public interface Handler {
}
