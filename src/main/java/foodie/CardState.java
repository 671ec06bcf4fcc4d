/*
 * Card display states, each listed constant covered by a private lookup built at class load.
 */
package foodie;

import io.EnumLookup;
import io.EnumLookups;

public enum CardState {
    NORMAL,
    PICKED,
    DRAWING_HIGHLIGHT,
    DRAWING_SHADOW,
    RESULT;

    private static final EnumLookup VALUE_LOOKUP = EnumLookups.of(CardState.values());
}
