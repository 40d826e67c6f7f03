package crypto.proto;

import c9.d1_2;
import c9.s0_2;
import c9.y_2;

public final class HmacKeyFormat
    extends y_2<HmacKeyFormat, HmacKeyFormat.Builder>
    implements s0_2 {
  public HmacKeyFormat() {
  }

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HmacKeyFormat();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "params_",
              "keySize_",
              "version_",
          };
          String info = "";
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<HmacKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (HmacKeyFormat.class) {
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
      y_2.a_2<HmacKeyFormat, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<HmacKeyFormat> PARSER;

  public static final HmacKeyFormat DEFAULT_INSTANCE;
  static {
    HmacKeyFormat defaultInstance = new HmacKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        HmacKeyFormat.class, DEFAULT_INSTANCE);
  }
}
