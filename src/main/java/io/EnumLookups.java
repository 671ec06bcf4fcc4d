package io;

/** Builds name lookups over an enum's constants. */
public final class EnumLookups {
    private EnumLookups() {
    }

    public static <E extends Enum<E>> EnumLookup<E> of(E[] values) {
        return new EnumLookup<>(values);
    }
}
