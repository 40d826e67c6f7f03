/*
 * Gives typed string access to the data map of a pushed notification, with one getter per known
 * key such as title, body, badge and link_to. The constructor builds a derived map once from the
 * raw map through f0_2.b, passing NotificationDataTransform.INSTANCE. Each getter then reads its
 * key from that derived map through f0_2.a. Equality, hashing and printing use only the raw map.
 */
package app.notification;

import hb.f0_2;

import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import sb.v_2;

import kotlin.reflect.KProperty1;

public final class NotificationData {
  public final Map<String, Object> map;

  /**
   * The property names here are the map keys. Getters fetch them by index, so this order fixes
   * which key each getter reads; for example, index 6 is "badge" and index 7 is "link_to".
   */
  public static final KProperty1<?, ?>[] properties = {v_2.c(new PropertyReference1Impl(NotificationData.class, "title", "getTitle()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "body", "getBody()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "collapse_keys", "getCollapse_keys()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "content_type", "getContent_type()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "content_id", "getContent_id()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "notification_id", "getNotification_id()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "badge", "getBadge()Ljava/lang/String;", 0)), v_2.c(new PropertyReference1Impl(NotificationData.class, "link_to", "getLink_to()Ljava/lang/String;", 0))};
  /**
   * Built once in the constructor. All eight numbered fields after it point at this same map
   * instance.
   */
  public final Map<String, Object> mappedMap$delegate;
  public final Map mappedMap$delegate2;
  public final Map mappedMap$delegate3;
  public final Map mappedMap$delegate4;
  public final Map mappedMap$delegate5;
  public final Map mappedMap$delegate6;
  public final Map mappedMap$delegate7;
  public final Map mappedMap$delegate8;
  public final Map mappedMap$delegate9;

  public NotificationData(Map<String, ? extends Object> map) {
    // Kept as given; it is the only state that equals, hashCode and toString look at.
    this.map = (Map<String, Object>) map;
    this.mappedMap$delegate = f0_2.b(map, NotificationDataTransform.INSTANCE);
    // every property delegate reads from the same defaulted map
    this.mappedMap$delegate2 = this.mappedMap$delegate;
    this.mappedMap$delegate3 = this.mappedMap$delegate2;
    this.mappedMap$delegate4 = this.mappedMap$delegate3;
    this.mappedMap$delegate5 = this.mappedMap$delegate4;
    this.mappedMap$delegate6 = this.mappedMap$delegate5;
    this.mappedMap$delegate7 = this.mappedMap$delegate6;
    this.mappedMap$delegate8 = this.mappedMap$delegate7;
    this.mappedMap$delegate9 = this.mappedMap$delegate8;
  }

  public final String getBody() {
    // Reads the key at index 1, "body".
    return (String) f0_2.a(this.mappedMap$delegate3, properties[1].getName());
  }

  // Each getter looks up the key named at its index in properties; a key the message lacks reads
  // as null.
  public final String getTitle() {
    return (String) f0_2.a(this.mappedMap$delegate2, properties[0].getName());
  }

  public final String getBody2() {
    // Returns exactly what getBody returns.
    return getBody();
  }

  public final String getCollapseKeys() {
    // The key is "collapse_keys", the snake-case name at index 2, not the getter's camel-case
    // name.
    return (String) f0_2.a(this.mappedMap$delegate4, properties[2].getName());
  }

  public final String getContentType() {
    return (String) f0_2.a(this.mappedMap$delegate5, properties[3].getName());
  }

  public final String getContentId() {
    return (String) f0_2.a(this.mappedMap$delegate6, properties[4].getName());
  }

  public final String getNotificationId() {
    return (String) f0_2.a(this.mappedMap$delegate7, properties[5].getName());
  }

  public final String getBadge() {
    return (String) f0_2.a(this.mappedMap$delegate8, properties[6].getName());
  }

  public final String getLinkTo() {
    return (String) f0_2.a(this.mappedMap$delegate9, properties[7].getName());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationData)) {
      return false;
    }
    NotificationData other = (NotificationData) o;
    // Only the raw maps are compared, so two instances built from maps with equal entries are
    // equal.
    if (!sb.i_2.a(this.map, other.map)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.map.hashCode();
  }

  @Override
  public final String toString() {
    return "NotificationData(map=" + this.map + ')';
  }
}
