/*
 * Defines a protobuf-lite message type. The runtime calls dynamicMethod to create instances and
 * builders, to fetch the field layout and default instance, and to get a parser that is made on
 * first request. The static block creates and registers the default instance.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HmacKeyFormat
    extends GeneratedMessageLite<HmacKeyFormat, HmacKeyFormat.Builder>
    implements MessageLiteOrBuilder {
  public HmacKeyFormat() {
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HmacKeyFormat();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // The runtime consumes these names in this order, together with the info string, when it
          // builds the layout.
          Object[] objects = new Object[] {
              "params_",
              "keySize_",
              "version_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // A local copy of the volatile PARSER, so that the null check and the return see the same
        // value.
        DefaultInstanceBasedParser<HmacKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (HmacKeyFormat.class) {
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
        // Nothing is memoised, since the GET case above always returns 1.
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<HmacKeyFormat, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<HmacKeyFormat> PARSER;

  public static final HmacKeyFormat DEFAULT_INSTANCE;
  static {
    HmacKeyFormat defaultInstance = new HmacKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        HmacKeyFormat.class, DEFAULT_INSTANCE);
  }
}
