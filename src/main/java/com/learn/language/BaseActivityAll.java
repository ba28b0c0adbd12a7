/*
 * Base for the app's secondary screens. onCreate loads the PrefsStore and creates one MediaPlayer
 * that reports completion to this activity, and onDestroy releases that player. A subclass sets
 * its content view, calls setTitleText and then initCommonViews, which puts the stored title on
 * the toolbar and, unless the user is premium, places the AdManager banner in the layout.
 * onCompletion is the hook reached when mediaPlayer finishes or when playAudio fails.
 */
package com.learn.language;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.language.learnurdu.R;

import app.learn.AdLoadListener;
import app.learn.AdManager;
import app.learn.AppUtils;
import app.learn.PrefsStore;

/**
 * Base of every screen after the home screen: settings, the media player, the toolbar and the
 * banner.
 */
public class BaseActivityAll extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    protected PrefsStore preferences;
    protected MediaPlayer mediaPlayer;
    private String titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PrefsStore.getInstance(this);
        mediaPlayer = new MediaPlayer();
        // Completion of any playback on this player comes back to onCompletion below.
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Sets up the layout's toolbar with the title and a back arrow, and, for users who are not
     * premium, puts the banner into the layout's banner container.
     */
    protected void initCommonViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // titleText is applied here, so a setTitleText call made before initCommonViews still
            // reaches the toolbar; later calls update the action bar directly.
            getSupportActionBar().setTitle(titleText);
        }
        LinearLayout banner = findViewById(R.id.banner);
        if (banner != null && !preferences.isPremium()) {
            // The listener hides the container when loading fails and shows it once an ad loads.
            AdManager.getInstance().initBanner(this, new AdLoadListener() {
                @Override
                public void onAdFailed() {
                    banner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    banner.setVisibility(View.VISIBLE);
                }
            });
            banner.addView(AdManager.getInstance().detachBanner());
        }
    }

    protected void setTitleText(String title) {
        titleText = title;
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    protected void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(AppUtils.getColor(this, colorRes));
    }

    /**
     * Plays the recording <filesDir>/<name>.mp3; when it can't be played, completion is reported
     * at once.
     */
    protected void playAudio(MediaPlayer player, String name) {
        try {
            // reset returns the player to its idle state, which setDataSource needs when the
            // player was used before.
            player.reset();
            player.setDataSource(getFilesDir().getPath() + "/" + name + ".mp3");
            // prepare is synchronous, so the file is loaded on the calling thread before start.
            player.prepare();
            player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reporting completion on failure lets code that waits for the end of playback carry
            // on.
            onCompletion(player);
        }
    }

    protected void handlePermissionDenied(boolean showMessage) {
        if (showMessage) {
            Toast.makeText(this, getString(R.string.label_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty by default; subclasses override it to react to the end of playback.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources; the player can't be used afterwards.
        mediaPlayer.release();
        super.onDestroy();
    }
}
