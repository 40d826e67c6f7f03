/*
 * Lists field kinds, each with a default value: zero, false, an empty string or an empty
 * ByteString. ENUM and MESSAGE default to null.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private FieldType(Object obj) {
        defaultValue = obj;
    }
}
