package crypto.proto;

import c9.d1_2;
import c9.i_2;
import c9.s0_2;
import c9.y_2;

public final class HkdfParams
    extends y_2<HkdfParams, HkdfParams.Builder>
    implements s0_2 {
  public HkdfParams() {
    salt_ = i_2.e;
  }
  public i_2.f salt_;

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HkdfParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "hash_",
              "salt_",
          };
          String info = "";
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<HkdfParams> parser = PARSER;
        if (parser == null) {
          synchronized (HkdfParams.class) {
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
      y_2.a_2<HkdfParams, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<HkdfParams> PARSER;

  public static final HkdfParams DEFAULT_INSTANCE;
  static {
    HkdfParams defaultInstance = new HkdfParams();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        HkdfParams.class, DEFAULT_INSTANCE);
  }
}
