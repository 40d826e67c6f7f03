/*
 * A protobuf-lite message pairing an int version_ with a keyValue_ byte string. The runtime
 * obtains its instances, builders, field layout, default instance and parser through
 * dynamicMethod. The default instance is built and registered when the class initialises, and it
 * seeds every Builder and the parser.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class VersionedKeyValue
    extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder>
    implements MessageLiteOrBuilder {
  public VersionedKeyValue() {
    // Unset key bytes read as an empty ByteString rather than null, and version_ defaults to 0.
    keyValue_ = ByteString.EMPTY;
  }
  public int version_;
  public ByteString keyValue_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeyValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // Two names, in the same order as the declared fields, which the runtime matches with
          // the info string.
          Object[] objects = new Object[] {
              "version_",
              "keyValue_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<VersionedKeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returning 1 marks every instance as initialised up front, so no field check runs.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<VersionedKeyValue> PARSER;

  public static final VersionedKeyValue DEFAULT_INSTANCE;
  static {
    VersionedKeyValue defaultInstance = new VersionedKeyValue();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration maps this class to its default instance for the runtime.
    registerDefaultInstance(
        VersionedKeyValue.class, DEFAULT_INSTANCE);
  }
}
