package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class IvSizeParams
    extends GeneratedMessageLite<IvSizeParams, IvSizeParams.Builder>
    implements MessageLiteOrBuilder {
  public IvSizeParams() {
  }
  public int ivSize_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new IvSizeParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "ivSize_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<IvSizeParams> parser = PARSER;
        if (parser == null) {
          synchronized (IvSizeParams.class) {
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<IvSizeParams, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<IvSizeParams> PARSER;

  public static final IvSizeParams DEFAULT_INSTANCE;
  static {
    IvSizeParams defaultInstance = new IvSizeParams();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        IvSizeParams.class, DEFAULT_INSTANCE);
  }
}
