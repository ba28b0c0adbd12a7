/*
 * Shows one phrase (main text, optional romanization, optional English) and lets the learner
 * record their own voice into an app-private file named after the phrase's audio extra, then play
 * it back. onCreate reads the intent extras and passes them to setupViews, which wires the close,
 * mic, record and play views to onClick and asks for microphone permission on Android 6 and later.
 * onClick drives recording through toggleRecording, which starts or stops the MediaRecorder, and
 * keeps the mic animation and record icon in step with the recording flag. Playback goes through
 * the inherited playAudio and mediaPlayer, and onCompletion restores the play icon. onStop ends
 * any recording still running.
 */
package com.learn.language;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.language.learnurdu.R;

import app.learn.AppUtils;

/**
 * RecordActivity
 * This activity allows user to record their own voice
 */

public class RecordActivity extends BaseActivityAll implements View.OnClickListener {

    /**
     * Non-null only between a successful start and the next stop; both startRecording and
     * stopRecording release it and set it to null, so a released recorder is never reused.
     */
    private MediaRecorder recorder;
    private ImageView micImage;
    /**
     * True while the screen shows recording. onClick flips it before calling toggleRecording, and
     * startRecording sets it again on success; a failed start does not reset it.
     */
    protected boolean recording = false;
    private String audioName;
    private boolean stopped = true;
    private ImageView recordButton;
    private ImageView playButton;

    private void setupViews(Bundle b) {
        initCommonViews();
        TextView tvKorean = findViewById(R.id.tvKorean);
        tvKorean.setTextSize(preferences.getTextSize());
        TextView tvPinyin = findViewById(R.id.tvKorean1);
        TextView tvEnglish = findViewById(R.id.tvEng);
        ImageView imgClose = findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        micImage = findViewById(R.id.imgMicro);
        micImage.setOnClickListener(this);
        recordButton = findViewById(R.id.record);
        recordButton.setOnClickListener(this);
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);

        String korean = b.getString("korean");
        String pinyin = b.getString("korean1");
        String english = b.getString("english");
        // The audio extra also becomes the base of the recording file name used by startRecording
        // and by playAudio.
        audioName = b.getString("audio");
        tvKorean.setText(korean);

        boolean romanToggle = preferences.isShowRomanization();
        // Romanization is hidden when the shared helper says it should not show for the current
        // toggle, or when its text is empty; otherwise it is shown.
        if (!AppUtils.shouldShowPinyin(romanToggle, pinyin) || AppUtils.isEmptyText(pinyin)) {
            tvPinyin.setVisibility(View.GONE);
        } else {
            tvPinyin.setText(pinyin);
        }

        // When the user's chosen language list equals this app's own lang string, the translation
        // line is hidden.
        if (preferences.getLanguageList().equals(getString(R.string.lang))) {
            tvEnglish.setVisibility(View.GONE);
        } else {
            tvEnglish.setText(english);
        }

        // Runtime permission exists only from Android 6; older versions grant it at install.
        // Request code 200 is the one onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code other than 200, or empty results from a dismissed request, also takes
        // the denied path.
        boolean permissionToRecordAccepted = requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!permissionToRecordAccepted) {
            handlePermissionDenied(true);
        }
    }

    /**
     * This method will call while activity is creating
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Bundle b = getIntent().getExtras();
            // Without extras there is nothing to show, so the activity stays without a layout;
            // setupViews would otherwise fail on the null bundle.
            if (b == null) {
                return;
            }
            setStatusBarColor(R.color.colorPrimaryDark);
            setContentView(R.layout.record_screen);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            setupViews(b);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void toggleRecording(boolean start, String name) {
        if (start) {
            startRecording(name);
        } else {
            stopRecording();
        }
    }

    private void startRecording(String name) {
        try {
            // Recordings go to app-internal storage, which needs no storage permission.
            String folder = getFilesDir().getPath() + "/";
            recorder = new MediaRecorder();
            // The setters follow the order MediaRecorder requires: source, then output format,
            // then file and encoder, then prepare and start; reordering them throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            String file = folder + name + ".mp3";
            recorder.setOutputFile(file);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();

            recording = true;
            stopped = !stopped;
        } catch (Exception ex) {
            // On any failure the partly set-up recorder is released and dropped, and a toast tells
            // the user; the flags and icons that onClick already changed stay as they are.
            if (recorder != null) recorder.release();
            recorder = null;
            Toast.makeText(this,
                    getString(R.string.label_notification_not_recorder), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void stopRecording() {
        try {
            if (recorder != null) {
                // stop() throws if no audio was captured, for example when stopped right after
                // starting. The catch below then releases it and drops the reference so the next
                // start builds a new recorder.
                recorder.stop();
                recorder.release();
                recorder = null;
                stopped = !stopped;
            }
        } catch (Exception ex) {
            recorder.release();
            recorder = null;
            stopped = !stopped;
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            onBackPressed();
        } else if (v.getId() == R.id.record) {
            // The mic background must be an AnimationDrawable or this cast fails. When stopping,
            // setBackgroundResource reloads the drawable so the next start has a fresh animation
            // to cast.
            AnimationDrawable animationDrawable = (AnimationDrawable) micImage.getBackground();
            if (!recording) {
                animationDrawable.start();
                recording = true;
                toggleRecording(recording, audioName);
                recordButton.setImageResource(R.drawable.ic_pause_footer);
            } else {
                animationDrawable.stop();
                micImage.setBackgroundResource(R.drawable.recordanim);
                recording = false;
                toggleRecording(recording, audioName);
                recordButton.setImageResource(R.drawable.ic_voice);
            }
        } else if (v.getId() == R.id.play) {
            // stop a running recording before playing it back
            if (recording) {
                AnimationDrawable animationDrawable = (AnimationDrawable) micImage.getBackground();
                animationDrawable.stop();
                recording = false;
                toggleRecording(recording, audioName);
                micImage.setBackgroundResource(R.drawable.recordanim);
                recordButton.setImageResource(R.drawable.ic_voice);
            }

            // Playback always uses the file for audioName; the icon switches to pause here and
            // onCompletion switches it back.
            playButton.setImageResource(R.drawable.ic_pause_footer);
            playAudio(mediaPlayer, audioName);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops and releases any active recorder; stopRecording does nothing
        // when no recorder exists.
        this.stopRecording();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        super.onCompletion(mp);
        playButton.setImageResource(R.drawable.ic_play_footer);
    }
}
