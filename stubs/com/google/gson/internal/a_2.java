// Stand-in: Gson's com.google.gson.internal.$Gson$Types under its obfuscated name a_2: e is getRawType,
// b_2 its ParameterizedTypeImpl (owner, raw type, arguments); hands both on to $Gson$Types.
package com.google.gson.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    public static Class<?> e(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static final class b_2 implements ParameterizedType {
        private final ParameterizedType type;

        public b_2(Type ownerType, Type rawType, Type[] typeArguments) {
            this.type = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
        }

        @Override
        public Type[] getActualTypeArguments() {
            return type.getActualTypeArguments();
        }

        @Override
        public Type getRawType() {
            return type.getRawType();
        }

        @Override
        public Type getOwnerType() {
            return type.getOwnerType();
        }

        @Override
        public boolean equals(Object other) {
            return type.equals(other);
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return type.toString();
        }
    }
}
