package core;

/** Work a screen has scheduled and drops when it closes. */
public interface PendingTask {
    void cancel();
}
