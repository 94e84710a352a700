/*
 * Holds one notification's message, date_time, notification_type and title as Strings, and is
 * Serializable.
 */
package com.alvafen.aspen.pojo;

import java.io.Serializable;

public class NotificationsData implements Serializable {

   public String message;
   public String date_time;
   public String notification_type;
   public String title;
}
