package foodie;

import io.EnumLookup;
import io.EnumLookups;

/**
 * Loading states, with a private lookup over all four built at class load.
 */
public enum LoadState {
    NO_DATA,
    NORMAL,
    OPENING,
    RESULT;

    private static final EnumLookup VALUE_LOOKUP = EnumLookups.of(LoadState.values());
}
