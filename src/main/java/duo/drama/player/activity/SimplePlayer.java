/*
 * Plays a video from a file path. start puts a display name and the path into the intent, and
 * initView reads both back under the same keys. It sets the title and gives the path to the
 * VideoView with a MediaController attached, then requests playback and a banner ad.
 */
package duo.drama.player.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;

import renren.chasing.drama.R;

/**
 * Plays one local video file with the system controls, its name as the title.
 */
public class SimplePlayer extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The keys "name" and "path" must match the ones initView reads back.
     */
    public static void start(Context context, String name, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // start may come before the video is prepared; VideoView then begins playing as soon as it
        // is ready.
        videoView.start();
        showBanner(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }
}
