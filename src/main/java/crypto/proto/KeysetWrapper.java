/*
 * A message class built on y_2 and s0_2 that holds six i_2 values and a KeysetKeyInfo keyParams_.
 * Its n method supplies new instances, a Builder, a d1_2 layout, the default instance and a lazily
 * made y_2.b parser. The static block creates DEFAULT_INSTANCE and passes it to t.
 */
package crypto.proto;

import c9.d1_2;
import c9.i_2;
import c9.s0_2;
import c9.y_2;

public final class KeysetWrapper
    extends y_2<KeysetWrapper, KeysetWrapper.Builder>
    implements s0_2 {
  public KeysetWrapper() {
    // Every i_2 field starts as i_2.e, so none of them is null, while keyParams_ is left null and
    // handled by getParams.
    encryptedKey_ = i_2.e;
    salt_ = i_2.e;
    nonce_ = i_2.e;
    tag_ = i_2.e;
    ciphertext_ = i_2.e;
    associatedData_ = i_2.e;
  }
  public int bitField0_;
  public i_2 encryptedKey_;
  public KeysetKeyInfo keyParams_;
  /**
   * Falls back to KeysetKeyInfo.DEFAULT_INSTANCE when keyParams_ was never set, so callers get a
   * usable object instead of null. The shared default is returned, not a copy.
   */
  public final KeysetKeyInfo getParams() {
    return keyParams_ == null ? KeysetKeyInfo.DEFAULT_INSTANCE : keyParams_;
  }
  public i_2 salt_;
  public i_2 nonce_;
  public i_2 tag_;
  public i_2 ciphertext_;
  public i_2 associatedData_;

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeysetWrapper();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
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
        y_2.b<KeysetWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (KeysetWrapper.class) {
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
        // Unhandled f values throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      y_2.a_2<KeysetWrapper, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<KeysetWrapper> PARSER;

  public static final KeysetWrapper DEFAULT_INSTANCE;
  static {
    KeysetWrapper defaultInstance = new KeysetWrapper();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        KeysetWrapper.class, DEFAULT_INSTANCE);
  }
}
