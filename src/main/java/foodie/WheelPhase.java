package foodie;

import io.EnumLookup;
import io.EnumLookups;

/**
 * The four wheel phases, with a private lookup over them built at class load.
 */
public enum WheelPhase {
    BACKGROUND,
    BIG_REWARD,
    SMALL_REWARD,
    WHEELING;

    private static final EnumLookup VALUE_LOOKUP = EnumLookups.of(WheelPhase.values());
}
