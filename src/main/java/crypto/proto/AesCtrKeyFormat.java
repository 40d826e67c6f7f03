package crypto.proto;

import c9.d1_2;
import c9.s0_2;
import c9.y_2;

public final class AesCtrKeyFormat
    extends y_2<AesCtrKeyFormat, AesCtrKeyFormat.Builder>
    implements s0_2 {
  public AesCtrKeyFormat() {
  }

  public static final class Builder extends y_2.a_2<AesCtrKeyFormat, Builder> implements s0_2 {

    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough", "nullness"})
  public final Object n(f method){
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
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<AesCtrKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (AesCtrKeyFormat.class) {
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

  public static volatile y_2.b<AesCtrKeyFormat> PARSER;

  public static final AesCtrKeyFormat DEFAULT_INSTANCE;
  static {
    AesCtrKeyFormat defaultInstance = new AesCtrKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    t(AesCtrKeyFormat.class, DEFAULT_INSTANCE);
  }
}
