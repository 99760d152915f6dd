/*
 * Plays the URL from the videourl extra full screen in a FullscreenVideoLayout that starts on its
 * own once ready. onCreate sets the window flags before setContentView, then passes the URL to
 * loadVideo.
 */
package com.privirix.onlinelite;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;

import java.io.IOException;

public class Pemutar2Activity extends AppCompatActivity {
    private FullscreenVideoLayout videoLayout;
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws at this call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on while this activity is shown, so screen timeout does not cut
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_pemutar);
        videoLayout = findViewById(R.id.videoview);
        videoUrl = getIntent().getStringExtra("videourl");
        videoLayout.setActivity(this);
        videoLayout.setShouldAutoplay(true);

        this.loadVideo(videoUrl);
    }

    public void loadVideo(String uri) {
        // Uri.parse throws NullPointerException on null, so the videourl extra must be present.
        Uri vidURI = Uri.parse(uri);
        try {
            videoLayout.setVideoURI(vidURI);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
        }
    }


}
