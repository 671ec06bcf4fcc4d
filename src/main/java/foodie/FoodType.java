package foodie;

import io.EnumLookup;
import io.EnumLookups;

/**
 * The two food categories, with a lookup over both built at class load.
 */
public enum FoodType {
    VEGETABLE,
    MEAT;

    private static final EnumLookup VALUE_LOOKUP = EnumLookups.of(FoodType.values());
}
