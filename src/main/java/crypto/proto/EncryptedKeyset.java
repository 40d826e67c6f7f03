/*
 * A protobuf-lite message carrying an encryptedKeyset_ byte string, with the runtime obtaining its
 * instances, builders, layout, default instance and parser through dynamicMethod. The static block
 * prepares the default instance, from which every Builder and the single shared parser start.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class EncryptedKeyset
    extends GeneratedMessageLite<EncryptedKeyset, EncryptedKeyset.Builder>
    implements MessageLiteOrBuilder {
  public EncryptedKeyset() {
    // An unset value reads as zero bytes rather than null, and the default instance carries this
    // empty value too.
    encryptedKeyset_ = ByteString.EMPTY;
  }
  public ByteString encryptedKeyset_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EncryptedKeyset();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // Order matters: the runtime matches these names by position with the info string, so
          // the entries keep this sequence.
          Object[] objects = new Object[] {
              "encryptedKeyset_",
              "keysetInfo_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<EncryptedKeyset> parser = PARSER;
        if (parser == null) {
          synchronized (EncryptedKeyset.class) {
            parser = PARSER;
            if (parser == null) {
              // Created at most once under the class lock and published through the volatile
              // PARSER, so later callers skip the lock.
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
      GeneratedMessageLite.Builder<EncryptedKeyset, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<EncryptedKeyset> PARSER;

  public static final EncryptedKeyset DEFAULT_INSTANCE;
  static {
    EncryptedKeyset defaultInstance = new EncryptedKeyset();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        EncryptedKeyset.class, DEFAULT_INSTANCE);
  }
}
