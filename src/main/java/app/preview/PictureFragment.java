package app.preview;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.IOException;

/**
 * The picture preview page: its audio item's player, seek bar and play button, driven by
 * app.ui.ActionClickListener (mode 1), and the item sizes that app.picker.IndexPairConsumer hands in.
 */
public class PictureFragment {
    public PreviewListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean paused;
    public SeekBar seekBar;
    public ImageView playButton;

    /** Moves the seek bar with the player once a second while it plays. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000L);
        }
    };

    /** Width and height read for the item at each position. */
    public final SparseArray<int[]> itemSizes = new SparseArray<>();

    /** Keeps the size read for the item at index. */
    public static void handleIndexPair(PictureFragment fragment, int width, int height, int index) {
        fragment.itemSizes.put(index, new int[]{width, height});
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void updatePauseUi(boolean playing) {
        playButton.setImageResource(com.luck.picture.lib.R.drawable.ps_ic_audio_play);
    }

    public void updatePlayUi(boolean playing) {
        paused = !playing;
    }

    /** Plays the file from its start. */
    public static void startPlayback(PictureFragment fragment, String path) throws IOException {
        MediaPlayer player = fragment.mediaPlayer;
        player.reset();
        player.setDataSource(path);
        player.prepare();
        player.start();
        fragment.seekBar.setMax(player.getDuration());
        fragment.handler.post(fragment.progressRunnable);
        fragment.updatePlayUi(true);
        fragment.playButton.setImageResource(com.luck.picture.lib.R.drawable.ps_ic_audio_stop);
    }
}
