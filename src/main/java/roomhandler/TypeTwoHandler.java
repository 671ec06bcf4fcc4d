package roomhandler;

import app.base.BaseHandler;

/** The room's seat handler (the seat panel): plays or stops an effect on a seat. */
public abstract class TypeTwoHandler extends BaseHandler {
    public abstract void playEffect(boolean playing, int position, String url);
}
