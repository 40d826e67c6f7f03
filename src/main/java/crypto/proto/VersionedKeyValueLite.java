/*
 * Declares a protobuf-lite message with an int version_ and a keyValue_ byte string, the same two
 * fields as VersionedKeyValue. All runtime requests for instances, builders, layout, default
 * instance and parser pass through dynamicMethod. DEFAULT_INSTANCE is created and registered in
 * the static block.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class VersionedKeyValueLite
    extends GeneratedMessageLite<VersionedKeyValueLite, VersionedKeyValueLite.Builder>
    implements MessageLiteOrBuilder {
  public VersionedKeyValueLite() {
    // keyValue_ is never null on a fresh instance, and version_ starts at 0.
    keyValue_ = ByteString.EMPTY;
  }
  public int version_;
  public ByteString keyValue_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeyValueLite();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "version_",
              "keyValue_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<VersionedKeyValueLite> parser = PARSER;
        // The lock is entered only while PARSER is still null, and the inner re-check keeps a
        // racing thread from overwriting a parser that another thread has just stored.
        if (parser == null) {
          synchronized (VersionedKeyValueLite.class) {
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
      GeneratedMessageLite.Builder<VersionedKeyValueLite, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Builders start from DEFAULT_INSTANCE, so their initial state is version_ 0 and empty key
     * bytes.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<VersionedKeyValueLite> PARSER;

  public static final VersionedKeyValueLite DEFAULT_INSTANCE;
  static {
    VersionedKeyValueLite defaultInstance = new VersionedKeyValueLite();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        VersionedKeyValueLite.class, DEFAULT_INSTANCE);
  }
}
