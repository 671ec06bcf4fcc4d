package floatview;

/** Position, size and bounds of a float view on the screen, in pixels. */
public class FloatViewParams {
    public int x;
    public int y;
    public int width;
    public int height;
    public int contentWidth;
    public int screenWidth;
    public int screenHeight;
    public int maxWidth;
    public int minWidth;
    public int edgeMargin;
    /** Height divided by width. */
    public float ratio = 1.0f;
}
