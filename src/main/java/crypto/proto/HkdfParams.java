/*
 * A protobuf-lite message holding a salt_ byte string. The protobuf runtime asks dynamicMethod for
 * new instances, a Builder, the field layout, the default instance and a parser. Class
 * initialisation builds and registers DEFAULT_INSTANCE before anything else can use it.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HkdfParams
    extends GeneratedMessageLite<HkdfParams, HkdfParams.Builder>
    implements MessageLiteOrBuilder {
  public HkdfParams() {
    // A message whose salt was never set therefore yields an empty byte string, not null.
    salt_ = ByteString.EMPTY;
  }
  public ByteString salt_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HkdfParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // These field names are handed to newMessageInfo, and their order lines up with the info
          // string.
          Object[] objects = new Object[] {
              "hash_",
              "salt_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<HkdfParams> parser = PARSER;
        if (parser == null) {
          synchronized (HkdfParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Fixed at 1, so nothing has to be verified before the message counts as initialised.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<HkdfParams, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<HkdfParams> PARSER;

  public static final HkdfParams DEFAULT_INSTANCE;
  static {
    HkdfParams defaultInstance = new HkdfParams();
    DEFAULT_INSTANCE = defaultInstance;
    // Registered so the runtime can map the class to its default instance.
    registerDefaultInstance(
        HkdfParams.class, DEFAULT_INSTANCE);
  }
}
