package io;

import java.util.HashMap;
import java.util.Map;

/** Finds an enum constant by its name; built by EnumLookups.of. */
public class EnumLookup<E extends Enum<E>> {
    private final Map<String, E> byName = new HashMap<>();

    EnumLookup(E[] values) {
        for (E value : values) {
            byName.put(value.name(), value);
        }
    }

    /** The constant named name, or null. */
    public E get(String name) {
        return byName.get(name);
    }
}
