/*
 * Describes ArrayList<E> for an element type chosen at runtime, for reflection-based code that
 * needs a generic list type.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListParameterizedType implements ParameterizedType {
    private Type elementType;

    public ListParameterizedType(Type type) {

        this.elementType = type;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getOwnerType() {
        // Null owner, since ArrayList is a top-level class.
        return null;
    }

    @Override
    public Type getRawType() {
        return ArrayList.class;
    }
}
