/*
 * Plays a list of videos passed in the intent on a SurfaceView, using one MediaPlayer at a time.
 * The player is created only once the surface exists. surfaceCreated reads the start index and
 * calls play. play resets the player, attaches the surface, gets the current item's URL through
 * CustomDaoHelper and prepares it. surfaceDestroyed releases the player and sets it to null. A new
 * player is built when the surface comes back, and it starts again from the intent index.
 */
package com.milalix.tinyapp.activities;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.download.CustomDaoHelper;
import com.milalix.tinyapp.models.inner.ResourceModel;
import com.milalix.tinyapp.widgets.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Intent extra keys. The list must be a Serializable List of ResourceModel, and the index is
     * an int that defaults to 0.
     */
    public static final String DATA_VIDEO_LIST = "playerVideoInfos";
    public static final String DATA_PLAY_INDEX = "startIndex";
    @Bind(R.id.surfaceview)
    SurfaceView surfaceView;

    ImageView btPre;

    @Bind(R.id.iv_start_pause)
    ImageView btPlay;

    ImageView btNext;

    MediaPlayer mediaPlayer;

    SurfaceHolder surfaceHolder;

    int curPos = 0; //播放到第几首

    PlayStatus playStatus = PlayStatus.NONE;

    List<ResourceModel> playerVideoInfos = new ArrayList<ResourceModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        playerVideoInfos = (List<ResourceModel>) getIntent().getSerializableExtra(DATA_VIDEO_LIST);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this); //回调函数
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @OnClick(R.id.iv_start_pause)
    void startPause() {
        // The player pauses only when both conditions hold. Otherwise play sets up the source
        // again and starts the current item from the beginning rather than resuming.
        if (mediaPlayer.isPlaying() && playStatus == PlayStatus.PLAYING) {
            mediaPlayer.pause();
            playStatus = PlayStatus.PAUSE;
            btPlay.setBackgroundResource(R.drawable.player_pause);
        } else {
            play();
            // If play succeeds, playStatus is PLAYING and player_play is shown. If play threw,
            // playStatus keeps its old value, for example PAUSE, and player_pause is shown.
            btPlay.setBackgroundResource(playStatus == PlayStatus.PLAYING
                    ? R.drawable.player_play : R.drawable.player_pause);
        }
    }

    @Override
    public CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer = new MediaPlayer();
        curPos = getIntent().getIntExtra(DATA_PLAY_INDEX, 0);
        mediaPlayer.seekTo(0);
        play();
    }

    private void play() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceView.getHolder());
            String url = CustomDaoHelper.getImpl().adjustedVideoUrl(playerVideoInfos.get(curPos));
            mediaPlayer.setDataSource(url);
            // prepare is synchronous, so start runs only once the source is ready. Any exception
            // is only printed, and playStatus stays as it was.
            mediaPlayer.prepare();
            mediaPlayer.start(); // 使播放
            playStatus = PlayStatus.PLAYING;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    enum PlayStatus {
        PLAYING,
        PAUSE,
        STOP,
        NONE
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is already null here if the surface was destroyed first.
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
}
