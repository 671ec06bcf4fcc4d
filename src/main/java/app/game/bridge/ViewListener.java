/*
 * Callbacks for a view: shown, dismiss-on-touch, teardown, text messages.
 */
package app.game.bridge;

public interface ViewListener {
    void onShown();

    void setDismissOnTouch(boolean isDismiss);

    void destroy();

    void onMessage(String msg);
}
