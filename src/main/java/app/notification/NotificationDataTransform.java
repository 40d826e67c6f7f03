/*
 * A one-argument Kotlin function object whose invoke ignores its input and always returns null.
 * NotificationData hands its shared INSTANCE to f0_2.b.
 */
package app.notification;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotificationDataTransform extends Lambda implements Function1 {

  public static final NotificationDataTransform INSTANCE = new NotificationDataTransform();

  public NotificationDataTransform() {
    super(1);
  }

  @Override
  public String invoke(Object obj) {
    return null;
  }
}
