/*
 * A protobuf-lite message type that the runtime drives entirely through dynamicMethod, asking it
 * for fresh instances, builders, the field layout, the shared default instance and a parser. The
 * static block creates and registers the default instance when the class initialises, and both the
 * Builder and the lazily made parser are built from that instance.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesCtrKeyFormat
    extends GeneratedMessageLite<AesCtrKeyFormat, AesCtrKeyFormat.Builder>
    implements MessageLiteOrBuilder {
  public AesCtrKeyFormat() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AesCtrKeyFormat, Builder> implements MessageLiteOrBuilder {

    /**
     * Starts from the outer DEFAULT_INSTANCE, and reading that field forces the outer static block
     * to run first.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough", "nullness"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AesCtrKeyFormat();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "params_",
              "keySize_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER: the lock is taken only while no parser
        // exists, and the re-read inside it keeps racing callers from creating a second one.
        DefaultInstanceBasedParser<AesCtrKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (AesCtrKeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  public static volatile DefaultInstanceBasedParser<AesCtrKeyFormat> PARSER;

  public static final AesCtrKeyFormat DEFAULT_INSTANCE;
  static {
    AesCtrKeyFormat defaultInstance = new AesCtrKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(AesCtrKeyFormat.class, DEFAULT_INSTANCE);
  }
}
