package app.notification;

import rb.l_2;

import sb.j_2;

public final class NotificationDataTransform extends j_2 implements l_2 {

  public static final NotificationDataTransform INSTANCE = new NotificationDataTransform();

  public NotificationDataTransform() {
    super(1);
  }

  /**
   * Ignores its argument and always returns null.
   */
  @Override
  public String invoke(Object obj) {
    return null;
  }
}
