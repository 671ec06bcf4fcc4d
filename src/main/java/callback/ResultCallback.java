package callback;

/** Receives the result of a dialog, picker or request. */
public interface ResultCallback<T> {
    void onResult(T result);
}
