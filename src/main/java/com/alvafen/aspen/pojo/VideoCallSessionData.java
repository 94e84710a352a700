/*
 * Carries status, message and one ViewCallSession as meeting_data.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ViewCallSession;

public class VideoCallSessionData {

   public boolean status;
   public String message;
   public ViewCallSession meeting_data;
}
