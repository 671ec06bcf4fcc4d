package observer;

import androidx.lifecycle.MutableLiveData;

/** Carries the id of a user whose account was deleted to the screens showing that user. */
public class UserDeleteObserver extends MutableLiveData<String> {
    private static final UserDeleteObserver INSTANCE = new UserDeleteObserver();

    public static UserDeleteObserver getInstance() {
        return INSTANCE;
    }
}
