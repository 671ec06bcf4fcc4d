package floatview;

/** Events of a room float view: taps, close, drags and the end of a move or resize. */
public interface PkFloatListener {
    void onClick();

    void onClose();

    void onDragStart();

    void onDragEnd();

    default void onMoveFinished() {
    }

    default void onResizeFinished() {
    }
}
