/*
 * Activity that stages a simulated incoming call, using caller name, number, picture, ringtone and
 * voice clip read from DataRepository. initView starts the vibration and the ringtone, and starts
 * a background thread that pings the GlowPadView every 1.5 s until the volatile check flag is set.
 * Dragging to target 0 answers the call: the ringing views are hidden, the end button and a
 * per-second mm:ss counter are shown, and the optional voice clip plays. Any other target closes
 * the screen. onDestroy sets the flag and stops the ringtone, player and timer. dataRepository
 * must be injected before initView reads it.
 */
package drarano.studio.fakecall.call;

import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.frakbot.glowpadbackport.GlowPadView;

import drarano.studio.fakecall.BaseActivity;
import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.ProximitySensorForCall;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.repository.DataRepository;

public class IncomingCall extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txtCallerName)
    TextView txtCallerName;
    @BindView(R.id.txtCallerNumber)
    TextView txtCallerNumber;
    @BindView(R.id.imgPicture)
    ImageView imgPicture;
    @BindView(R.id.btnEndCall)
    ImageButton btnEndCall;
    @Inject
    DataRepository dataRepository;
    @BindView(R.id.txtCountTimer)
    TextView txtCountTimer;
    @BindView(R.id.rlIncomingCall)
    RelativeLayout rlIncomingCall;
    @BindView(R.id.layout_call_information)
    LinearLayout layout_call_information;
    @BindView(R.id.llCallWidget)
    LinearLayout llCallWidget;
    /**
     * Wall-clock millis at the moment the call is answered; each timer tick subtracts it to get
     * the elapsed time.
     */
    private long startTimer;
    private Ringtone defaultRingtone;
    /**
     * Written on the UI thread and read by the ringing thread, hence volatile; once true, the ping
     * loop stops after its current sleep.
     */
    private volatile boolean check = false;
    private MediaPlayer mediaPlayer;
    private Timer timer;
    Vibrator vib;
    private final int MAX_SECONDS = 10;

    @Override
    public int getResourceLayoutId() {
        // The window flags are added before the layout id is returned, so the call screen appears
        // over the lock screen and turns the display on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.layout_call;
    }

    @Override
    protected void injectView() {
        MainApplication.
                getMainApplication(this).
                getAppComponent().
                inject(this);
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrator patterns alternate off and on durations in ms, starting with a delay. With
        // these 11 values, it waits 1 s and then gives five 1 s buzzes separated by 1 s pauses.
        // The -1 means the pattern is not repeated.
        long[] pattern = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
        vib.vibrate(pattern, -1);
        ProximitySensorForCall.startProximitySensorForActivity(this);

        // An empty URI falls back to the bundled unknown-caller picture.
        String uri = dataRepository.getImageUri();
        if (!uri.isEmpty()) {
            Glide.with(this).load(Uri.parse(uri)).fitCenter().into(imgPicture);
        } else {
            Glide.with(this).load(R.drawable.picture_unknown).fitCenter().into(imgPicture);
        }
        txtCallerName.setText(dataRepository.getCallerName());
        txtCallerNumber.setText(dataRepository.getCallerNumber());

        btnEndCall.setOnClickListener(this);
        // RingtoneManager.getRingtone returns null when the URI cannot be resolved, which is why
        // every later use is null-checked.
        defaultRingtone = RingtoneManager.getRingtone(getApplicationContext(), Uri.parse(dataRepository.getRingtone()));
        final GlowPadView glowPad = findViewById(R.id.incomingCallWidget);
        glowPad.setOnTriggerListener(new GlowPadView.OnTriggerListener() {
            @Override
            public void onGrabbed(View v, int handle) {

            }

            @Override
            public void onReleased(View v, int handle) {

            }

            @Override
            public void onTrigger(View v, int target) {
                // The flag is set first so the ping loop stops whichever target was chosen.
                check = true;
                vib.cancel();
                if (defaultRingtone != null) {
                    defaultRingtone.stop();
                }
                // Target 0 answers the call; any other target rejects it by closing the activity.
                if (target == 0) {
                    // Recorded before startCountTimer so the first tick measures time since
                    // answering.
                    startTimer = System.currentTimeMillis();
                    glowPad.reset(true);
                    llCallWidget.setVisibility(View.GONE);
                    glowPad.setVisibility(View.GONE);
                    rlIncomingCall.setVisibility(View.GONE);
                    btnEndCall.setVisibility(View.VISIBLE);
                    txtCountTimer.setVisibility(View.VISIBLE);
                    layout_call_information.setVisibility(View.VISIBLE);
                    startCountTimer();
                    //start media player
                    playVoice();
                } else {
                    finish();
                }
            }

            @Override
            public void onGrabbedStateChange(View v, int handle) {

            }

            @Override
            public void onFinishFinalAnimation() {

            }
        });
        // Views may only be touched on the UI thread, so this loop posts each ping through
        // runOnUiThread and sleeps 1500 ms between posts. An interrupt is only logged, and the
        // loop keeps going until check is true.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                while (!check) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ringing(glowPad);
                        }
                    });
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

        // The ringtone starts after the listener is set up, so an answer or reject can stop it.
        if (defaultRingtone != null)
            defaultRingtone.play();
    }

    private void playVoice() {
        // Plays only when the voice option is on and the stored path is non-empty. prepare()
        // blocks until the source is ready. On IOException the player stays created but not
        // started, and onDestroy still releases it.
        if (dataRepository.isEnableVoice()) {
            String path = dataRepository.getVoice();
            if (!"".equals(path)) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Steps the glow pad's point multiplier to the next value in mults, wrapping at the end. A
     * current value of 32 (index 10) becomes index 11, which wraps to 0, giving 1. A value not in
     * the list, such as 5, leaves the index at 0 and yields 2.
     */
    private void ringing(GlowPadView glowPad) {
        int currMult = glowPad.getPointsMultiplier();
        int[] mults = {1, 2, 3, 4, 6, 8, 10, 12, 16, 20, 32};
        int multIndex = 0;
        for (int i = 0; i < mults.length; i++) {
            if (mults[i] == currMult) {
                multIndex = i;
            }
        }
        multIndex++;
        if (multIndex >= mults.length) {
            multIndex = 0;
        }

        // Reset to the new point multiplier.
        glowPad.setPointsMultiplier(mults[multIndex]);

        glowPad.ping();
    }

    @Override
    protected void onDestroy() {
        // Ends the ringing loop when the screen is left without touching the glow pad.
        check = true;
        if (defaultRingtone != null) {
            defaultRingtone.stop();
        }
        // stop() is only called while the clip is playing, but release() runs whenever a player
        // was created.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // timer stays null if the call was never answered.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEndCall:
                finish();
                break;
            default:
                break;
        }
    }

    private void startCountTimer() {
        timer = new Timer();
        // The first tick comes 1 s after answering and then every 1 s; the text update is posted
        // to the UI thread because TimerTask runs on the Timer's own thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The elapsed time is recomputed from the clock on each tick, so late
                        // ticks never add up to drift.
                        long timerCall = System.currentTimeMillis() - startTimer;
                        txtCountTimer.setText(formatDuration(String.valueOf(timerCall)));
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Turns an elapsed millisecond count, passed as text, into mm:ss, with minutes taken modulo 60
     * so hours drop out. For example, 75500 gives 75 s, which is 01:15, and 3725000 gives 62 min 5
     * s, which is shown as 02:05.
     */
    private String formatDuration(String duration) {
        StringBuilder seconds = new StringBuilder(String.valueOf((int) (Long.parseLong(duration) / 1000) % 60));
        StringBuilder minutes = new StringBuilder(String.valueOf((int) ((Long.parseLong(duration) / (1000 * 60) % 60))));
        // Single-digit values get a leading zero, so 5 seconds shows as "05".
        if (Integer.parseInt(seconds.toString()) < 10) {
            seconds.insert(0, "0");
        }
        if (Integer.parseInt(minutes.toString()) < 10) {
            minutes.insert(0, "0");
        }
        return minutes.append(":").append(seconds).toString();
    }
}
