package floatview;

/** A view that floats over the activity and reports taps and drags to its listener. */
public interface FloatView {
    FloatViewParams getParams();

    void setFloatViewListener(PkFloatListener listener);
}
