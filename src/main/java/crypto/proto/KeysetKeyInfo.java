/*
 * A message class built on y_2 and s0_2 whose n method answers requests named by f constants. It
 * returns new instances, a Builder, a d1_2 made from DEFAULT_INSTANCE with an info string and name
 * array, the default instance itself, and a y_2.b held in PARSER. DEFAULT_INSTANCE is created in
 * the static block and handed to t.
 */
package crypto.proto;

import c9.d1_2;
import c9.i_2;
import c9.s0_2;
import c9.y_2;

public final class KeysetKeyInfo
    extends y_2<KeysetKeyInfo, KeysetKeyInfo.Builder>
    implements s0_2 {
  public KeysetKeyInfo() {
    // keyMaterial_ and keyValue_ both start as i_2.e and are never null, while keyParams_ starts
    // null and bitField0_ starts at 0.
    keyMaterial_ = i_2.e;
    keyValue_ = i_2.e;
  }
  public int bitField0_;
  public i_2 keyMaterial_;
  public KeyParams keyParams_;
  public i_2 keyValue_;

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeysetKeyInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
          };
          String info = "";
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<KeysetKeyInfo> parser = PARSER;
        // The same double-checked pattern: the volatile PARSER is re-read under the class lock, so
        // only one y_2.b is stored.
        if (parser == null) {
          synchronized (KeysetKeyInfo.class) {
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
      y_2.a_2<KeysetKeyInfo, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<KeysetKeyInfo> PARSER;

  public static final KeysetKeyInfo DEFAULT_INSTANCE;
  static {
    KeysetKeyInfo defaultInstance = new KeysetKeyInfo();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        KeysetKeyInfo.class, DEFAULT_INSTANCE);
  }
}
