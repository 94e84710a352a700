/*
 * Runs one video call and keeps its controls in step with it. onCreate wires the switches and
 * buttons, then either starts the session at once or waits for the camera and microphone grant in
 * onRequestPermissionsResult. The session callbacks build the publisher after connecting and the
 * subscriber when a stream arrives. Until then both fields are null, so the switch listeners only
 * change their checked state, which is read when each object is created. Leaving by hang-up,
 * session error or refused permission runs finish, and onDestroy disconnects any session.
 */
package com.alvafen.aspen.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.ActivityVideoCallBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.OpenTokConfig;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video meeting of one appointment (extra "appointment"). The session id and token come from
 * OpenTokConfig, set by the screen that called connectMeeting. The own camera shows in
 * publisherContainer, the other side's stream in subscriberContainer once it arrives. Hanging up
 * ends the meeting on the server and closes the screen.
 */
public class VideoCallActivity extends AppCompatActivity implements Session.SessionListener, PublisherKit.PublisherListener, View.OnClickListener {

    private static final String TAG = VideoCallActivity.class.getSimpleName();
    /**
     * Both are checked and requested together; the call starts only when every one is granted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private ActivityVideoCallBinding binding;
    private AppointmentDetail appointmentDetail;
    private Session session;
    private Publisher publisher;
    private Subscriber subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call);
        // Read once here; endCall later sends its a_id.
        appointmentDetail = (AppointmentDetail) getIntent().getSerializableExtra("appointment");

        // The other side: a member sees the professional, everyone else the member.
        if ("member".equals(SharedPrefManager.getInstance(this).getUserDetails().user_type)) {
            binding.tvSubscriberName.setText(appointmentDetail.prof_full_name);
        } else {
            binding.tvSubscriberName.setText(appointmentDetail.a_member_fname);
        }

        // Checked means on; all three start on, whatever the layout says.
        binding.toggleAudio.setChecked(true);
        binding.toggleVideo.setChecked(true);
        binding.toggleAudioSubscriber0.setChecked(true);
        // Before onConnected the publisher is null, so a flip only changes the checked state,
        // which onConnected then reads.
        binding.toggleAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (publisher != null) publisher.setPublishAudio(isChecked);
        });
        binding.toggleVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (publisher != null) publisher.setPublishVideo(isChecked);
        });
        binding.toggleAudioSubscriber0.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The same holds for the subscriber; onStreamReceived reads this state when it
            // subscribes.
            if (subscriber != null) subscriber.setSubscribeToAudio(isChecked);
        });
        binding.swapCamera.setOnClickListener(this);
        binding.fabEndCall.setOnClickListener(this);

        if (hasPermissions()) {
            startSession();
        } else {
            // The answer comes back in onRequestPermissionsResult under this request code.
            ActivityCompat.requestPermissions(this, PERMISSIONS, OpenTokConfig.RC_VIDEO_APP_PERM);
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OpenTokConfig.RC_VIDEO_APP_PERM) {
            // Re-checks the real grants instead of reading grantResults, so a partial grant
            // (camera yes, microphone no) still closes the screen.
            if (hasPermissions()) {
                startSession();
            } else {
                Toast.makeText(this, "Camera and microphone access is needed for the video call.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void startSession() {
        // The OpenTokConfig values are read at this moment, not in onCreate, so whatever they hold
        // when permission is granted is used.
        session = new Session.Builder(this, OpenTokConfig.API_KEY, OpenTokConfig.SESSION_ID).build();
        session.setSessionListener(this);
        // Connecting is asynchronous; onConnected or onError follows.
        session.connect(OpenTokConfig.TOKEN);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabEndCall) {
            endCall();
        } else if (v.getId() == R.id.swapCamera) {
            // Before onConnected there is no publisher, so the tap does nothing.
            if (publisher != null) publisher.cycleCamera();
        }
    }

    /**
     * The screen closes at once; the end_meeting answer is only logged.
     */
    private void endCall() {
        // The callback may run after finish, so it touches no views and only logs.
        RetrofitClient.getInstance().getApi().endMeeting(appointmentDetail.a_id).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                Log.d(TAG, "endMeeting: " + response.code());
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                Log.e(TAG, "endMeeting: " + t.getLocalizedMessage());
            }
        });
        // finish leads to onDestroy, which disconnects the session.
        finish();
    }

    @Override
    protected void onDestroy() {
        // session stays null when permissions were refused, because startSession never ran.
        if (session != null) {
            session.disconnect();
        }
        super.onDestroy();
    }

    // Session.SessionListener

    @Override
    public void onConnected(Session session) {
        // Built only after connecting, and it takes the toggle states chosen in the meantime.
        publisher = new Publisher.Builder(this).build();
        publisher.setPublisherListener(this);
        publisher.setPublishAudio(binding.toggleAudio.isChecked());
        publisher.setPublishVideo(binding.toggleVideo.isChecked());
        binding.publisherContainer.addView(publisher.getView());
        session.publish(publisher);

        // The timer counts from the moment of connection, not from when the screen opened.
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
    }

    @Override
    public void onDisconnected(Session session) {
        binding.chronometer.stop();
    }

    /**
     * Only the first stream is shown; the meeting has two sides.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // A second stream that arrives while one is shown is ignored, and it is not picked up
        // later if the first one drops.
        if (subscriber == null) {
            subscriber = new Subscriber.Builder(this, stream).build();
            subscriber.setSubscribeToAudio(binding.toggleAudioSubscriber0.isChecked());
            session.subscribe(subscriber);
            binding.subscriberContainer.addView(subscriber.getView());
            // Hides the placeholder image while a remote video is on screen.
            binding.imageUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        // The identity check keeps the shown stream in place when some other stream drops.
        if (subscriber != null && subscriber.getStream() == stream) {
            binding.subscriberContainer.removeAllViews();
            // Clearing the field lets the next onStreamReceived show a new stream.
            subscriber = null;
            binding.imageUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        Log.e(TAG, "session error: " + opentokError.getMessage());
        Toast.makeText(this, opentokError.getMessage(), Toast.LENGTH_LONG).show();
        // A session error closes the screen without sending end_meeting.
        finish();
    }

    // PublisherKit.PublisherListener

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        Log.d(TAG, "publishing");
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        Log.d(TAG, "stopped publishing");
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        Log.e(TAG, "publisher error: " + opentokError.getMessage());
        // Publisher errors only notify; the screen and the session stay open.
        Toast.makeText(this, opentokError.getMessage(), Toast.LENGTH_LONG).show();
    }
}
