/*
 * Turns incoming Firebase Cloud Messaging data messages into local notifications.
 * onMessageReceived copies the data map into a Bundle and maps the notification_type value to a
 * channel number. It calls createChannels with that number so the channel exists, then
 * viewCustomNotification builds the tap intent and posts the notification through the
 * NotificationManager cached by getManager. Only messages whose data map contains
 * notification_type produce a notification. The same Bundle travels on into the launched dashboard
 * activity as its "data" extra.
 */
package com.alvafen.aspen.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alvafen.aspen.R;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.ProfessionalDashboardActivity;
import com.alvafen.aspen.view.ProviderDashboardActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FireBaseMsg extends FirebaseMessagingService {
    private String TAG = "FireBaseMsg";
    private String body;
    /**
     * Cached by getManager on first use and null until then.
     */
    private NotificationManager notifManager;

    /**
     * Each ID is the key the system stores a channel under, and the paired NAME is the label users
     * see in system notification settings. On Android O and later, the ID given to the
     * notification builder must match a channel already created under that ID, or the notification
     * is not shown.
     */
    public static final String CHANNEL_DEFAULT_ID = "com.alvafen.aspen.DEFAULT";
    public static final String CHANNEL_DEFAULT_NAME = "Default Channel";

    public static final String CHANNEL_APPOINTMENT_ID = "com.alvafen.aspen.APPOINTMENT";
    public static final String CHANNEL_APPOINTMENT_NAME = "Appointment";

    public static final String CHANNEL_BILLING_ID = "com.alvafen.aspen.BILLING";
    public static final String CHANNEL_BILLING_NAME = "Billing";

    public static final String CHANNEL_OFFER_ID = "com.alvafen.aspen.AGENTOFFER";
    public static final String CHANNEL_OFFER_NAME = "Agent Offer";

    public static final String CHANNEL_REFER_DOC_ID = "com.alvafen.aspen.REFER_DOC";
    public static final String CHANNEL_REFER_DOC_NAME = "REFER_DOC";

    public static final String CHANNEL_AFFILIATE_ID = "com.alvafen.aspen.AFFILIATE";
    public static final String CHANNEL_AFFILIATE_NAME = "Affiliates";

    public FireBaseMsg() {
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A message with an empty data map is ignored entirely, even if it carries a notification
        // payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> hash = remoteMessage.getData();

            // Every data entry is copied as a String extra, so title, message and any other keys
            // reach both the notification builder and, through the tap intent, the dashboard
            // activity.
            Bundle b = new Bundle();
            for (Map.Entry<String, String> entry : hash.entrySet()) {
                b.putString(entry.getKey(), entry.getValue());
            }
            if(hash.containsKey("notification_type")){
                String notification_type = hash.get("notification_type");
                // Stays 0 for any unrecognised type, which falls through to the default channel
                // below. For example, notification_type "Bill" gives 2, so the Billing channel is
                // created and used, while "cancel_appointment" shares 1 with "Appointment".
                int channel_type = 0;
                // Matching is an exact, case-sensitive string comparison, so "bill" would not
                // match "Bill" and would land on the default channel.
                switch(notification_type){
                    case "Appointment" : channel_type = 1; break;
                    case "Bill" : channel_type = 2; break;
                    case "refer_doctor" : channel_type = 4; break;
                    case "Affiliate" : channel_type = 3; break;
                    case "cancel_appointment" : channel_type = 1; break;
                }
                // The channel is created before posting because on Android O and later a
                // notification sent to a channel that does not exist is dropped.
                createChannels(channel_type);
                // These numbers must agree with the if-chain in createChannels, or the
                // notification would name a channel that was never created.
                switch (channel_type){
                    case 1: viewCustomNotification(b,CHANNEL_APPOINTMENT_ID); break;
                    case 2: viewCustomNotification(b,CHANNEL_BILLING_ID); break;
                    case 3: viewCustomNotification(b,CHANNEL_AFFILIATE_ID); break;
                    case 4: viewCustomNotification(b,CHANNEL_REFER_DOC_ID); break;
                    default: viewCustomNotification(b,CHANNEL_DEFAULT_ID); break;
                }
            }


        }
    }

    /**
     * Looks up the system NotificationManager only once and keeps it in notifManager, so later
     * calls reuse it.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }

    /**
     * Picks the channel by the same numbers onMessageReceived uses: 1 appointment, 2 billing, 3
     * affiliate, 4 refer doctor, anything else default. It runs on every message. Creating a
     * channel whose ID already exists does not reset the user's settings for it, and its
     * importance cannot be raised this way afterwards. Below Android O it does nothing, because
     * channels do not exist there.
     */
    public void createChannels(int channelVal) {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = null;
            if(channelVal == 1){ //appointment
                androidChannel = new NotificationChannel(CHANNEL_APPOINTMENT_ID, CHANNEL_APPOINTMENT_NAME, NotificationManager.IMPORTANCE_HIGH);
            }else if(channelVal == 2){ //billing
                androidChannel = new NotificationChannel(CHANNEL_BILLING_ID, CHANNEL_BILLING_NAME, NotificationManager.IMPORTANCE_HIGH);
            }else if(channelVal == 3){ //affiliate
                androidChannel = new NotificationChannel(CHANNEL_AFFILIATE_ID, CHANNEL_AFFILIATE_NAME, NotificationManager.IMPORTANCE_HIGH);
            }else if(channelVal == 4){ //refer doc
                androidChannel = new NotificationChannel(CHANNEL_REFER_DOC_ID, CHANNEL_REFER_DOC_NAME, NotificationManager.IMPORTANCE_HIGH);
            }else{
                androidChannel = new NotificationChannel(CHANNEL_DEFAULT_ID, CHANNEL_DEFAULT_NAME, NotificationManager.IMPORTANCE_HIGH);
            }
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(true);
            // Sets whether notification posted to this channel should vibrate.
            androidChannel.enableVibration(true);
            // Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.BLUE);
            // Sets whether notifications posted to this channel can show a launcher badge
            androidChannel.setShowBadge(true);
            getManager().createNotificationChannel(androidChannel);
        }
    }


    /**
     * Builds and posts a notification whose tap opens the dashboard for the stored user's type. A
     * user_type of "member" opens the member dashboard, "professional" opens the professional
     * dashboard, and any other value opens the provider dashboard.
     */
    private void viewCustomNotification(Bundle bundle, String ChannelId) {
        // Create an Intent for the activity you want to start
        Intent newIntent = null;
        // user_type is compared by calling equals on the stored value, so the stored user details
        // and their user_type must be non-null here.
        if(SharedPrefManager.getInstance(getApplicationContext()).getUserDetails().user_type.equals("member")){
            newIntent = new Intent(this, MemberDashboardActivity.class);
        } else if(SharedPrefManager.getInstance(getApplicationContext()).getUserDetails()
                .user_type.equals("professional")) {
            newIntent = new Intent(this, ProfessionalDashboardActivity.class);
        } else {
            newIntent = new Intent(this, ProviderDashboardActivity.class);
        }
        newIntent.setAction(Intent.ACTION_VIEW).putExtra("data", bundle);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP makes an
        // already running dashboard in the task receive the intent, with activities above it
        // closed, instead of a new copy being stacked on top.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every notification. With FLAG_UPDATE_CURRENT, the existing
        // PendingIntent is therefore reused and its extras are replaced by the newest Bundle, and
        // FLAG_ONE_SHOT lets it launch only once.
        int notificationId = 0;
        int flag=PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, newIntent, flag);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibrate pattern alternates delay and vibrate durations in milliseconds, one second
        // each. On Android O and later the channel's own sound and vibration settings apply
        // instead of the builder's, which only take effect on older versions. Title and text come
        // from the "title" and "message" data keys, and a missing key gives null. Auto-cancel
        // removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(this,ChannelId)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setSmallIcon(R.drawable.ic_careers_icon )    // Small icon displays in status bar
                .setSound(alarmSound)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))   // Set color of small icon on Android L or higher
                .setContentText(bundle.getString("message"))
                .setContentTitle(bundle.getString("title"))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // Fixed ID 0 means each new notification replaces the one still showing rather than adding
        // another.
        getManager().notify(0, notification);
    }

    /**
     * Only delegates to the superclass, so the refreshed token is not stored or sent anywhere
     * here.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }


}
