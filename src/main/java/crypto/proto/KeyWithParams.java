package crypto.proto;

import c9.d1_2;
import c9.i_2;
import c9.s0_2;
import c9.y_2;

public final class KeyWithParams
    extends y_2<KeyWithParams, KeyWithParams.Builder>
    implements s0_2 {
  public KeyWithParams() {
    keyValue_ = i_2.e;
  }
  public int version_;
  public HkdfStreamingParams params_;
  public i_2 keyValue_;

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyWithParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "version_",
              "params_",
              "keyValue_",
          };
          String info = "";
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<KeyWithParams> parser = PARSER;
        if (parser == null) {
          synchronized (KeyWithParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new y_2.b<>(DEFAULT_INSTANCE);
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
      y_2.a_2<KeyWithParams, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<KeyWithParams> PARSER;

  public static final KeyWithParams DEFAULT_INSTANCE;
  static {
    KeyWithParams defaultInstance = new KeyWithParams();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        KeyWithParams.class, DEFAULT_INSTANCE);
  }
}
