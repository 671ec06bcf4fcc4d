/*
 * Gives Handler implementations empty hooks to override only as needed.
 */
package app.base;

import action.HandlerAction;

public abstract class BaseHandler implements Handler {
    public void onAdapterChanged(HandlerAdapter adapter) {
    }

    protected void onAction(HandlerAction action) {
    }
}
