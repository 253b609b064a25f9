/*
 * Builds ViewPager pages for a list of media items, showing images in a zoomable view and videos
 * in an ExoPlayer view. Each video position gets its own player, created the first time its page
 * is shown and kept in players, so it outlives the page and is reused when the page is rebuilt. A
 * matching listener in listeners ties that player to the current page's views and is removed in
 * destroyItem. The fragment fills the pages with setMediaSliderItems, calls
 * pausePlayersNotInPosition on page changes, and calls releasePlayers when its view is destroyed.
 */
package mobi.ixtevan.raylibrary.common.zoomablecarousel;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;
import mobi.ixtevan.raylibrary.databinding.ItemZoomableCarouselViewBinding;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class ZoomableCarouselAdapter extends PagerAdapter {

    private final List<MediaSliderItem> mediaSliderItems;
    /**
     * One slot per page position, filled lazily for video items only. Only releasePlayers frees
     * and clears the slots.
     */
    private final ExoPlayer[] players;
    /**
     * Listener attached to the player at each position while its page exists, indexed like players.
     */
    private final Player.Listener[] listeners;

    /**
     * The size must be at least the number of items later passed to setMediaSliderItems, because
     * instantiateItem indexes both arrays by page position.
     */
    public ZoomableCarouselAdapter(int size) {
        this.mediaSliderItems = new ArrayList<>();
        this.players = new ExoPlayer[size];
        this.listeners = new Player.Listener[size];
    }

    @Override
    public int getCount() {
        return mediaSliderItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the root view itself, as returned by instantiateItem.
        return view == object;
    }

    /**
     * Removes the page's view and detaches its listener but keeps the player. Keeping the player
     * lets the page resume with the same instance, while detaching the listener stops it from
     * updating views that are no longer shown.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

        if (position < listeners.length && listeners[position] != null) {
            if (players[position] != null) {
                players[position].removeListener(listeners[position]);
            }
            listeners[position] = null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Inflated without attaching to the container; the root is added explicitly at the end so
        // that the same view can be returned as the page key.
        ItemZoomableCarouselViewBinding binding = ItemZoomableCarouselViewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        final MediaSliderItem item = mediaSliderItems.get(position);

        // The video branch hides the fullscreen control, the spinner, the image view and the play
        // overlay before the player reports any state.
        if (mediaSliderItems.get(position).getMediaType() == MediaType.VIDEO) {
            ImageButton fullscreenButton = binding.videoView.findViewById(R.id.exo_fullscreen);
            fullscreenButton.setVisibility(View.GONE);

            binding.progressBar.hide();
            binding.touchImageView.setVisibility(View.GONE);
            binding.videoViewPlay.setVisibility(View.GONE);

            ExoPlayer player = players[position];

            // A player is built only when this position has none yet, so rebuilding a page after
            // destroyItem reuses the earlier one.
            if (player == null) {
                player = new ExoPlayer.Builder(container.getContext()).build();
                players[position] = player;
            }

            final ExoPlayer ex = player;
            binding.videoView.setControllerAutoShow(false);
            // The overlay button resumes the same player, which is left paused and rewound when
            // playback ends.
            binding.videoViewPlay.setOnClickListener(v -> ex.play());

            // A new listener is added each time the page is instantiated and removed when the page
            // is destroyed, so a reused player only drives the binding of the current page.
            Player.Listener listener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Buffering shows the spinner. Ready shows the play overlay, which
                    // onIsPlayingChanged hides again once playback actually runs.
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            binding.progressBar.show();
                            break;
                        case Player.STATE_READY:
                            binding.videoViewPlay.setVisibility(View.VISIBLE);
                            binding.progressBar.hide();
                            break;
                        case Player.STATE_ENDED:
                            binding.videoViewPlay.setVisibility(View.VISIBLE);
                            // playWhenReady is cleared before the seek to 0, so the rewound video
                            // waits for a tap on the overlay instead of restarting on its own.
                            ex.setPlayWhenReady(false);
                            ex.seekTo(0);
                            break;
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        binding.progressBar.hide();
                        binding.videoViewPlay.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    // On error the error text is shown and the play overlay stays hidden, so the
                    // page offers no replay.
                    binding.mediaErrorText.setVisibility(View.VISIBLE);
                    binding.videoViewPlay.setVisibility(View.GONE);
                    binding.progressBar.hide();
                }
            };
            player.addListener(listener);
            listeners[position] = listener;

            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(item.getMediaUrl()));

            binding.videoView.setPlayer(player);
            // The media item is set, not appended, so the reused player's playlist holds only this
            // video when the page is rebuilt.
            player.setMediaItem(mediaItem);
            player.prepare();
            // Playback starts as soon as the page is built. ViewPager also builds neighbouring
            // pages, so their videos can start too until pausePlayersNotInPosition runs on a page
            // selection.
            player.setPlayWhenReady(true);

            binding.videoView.setVisibility(View.VISIBLE);
        } else {
            binding.videoView.setVisibility(View.GONE);
            binding.videoViewPlay.setVisibility(View.GONE);

            // A ready bitmap is preferred over the URL. With neither, no load is started.
            if (item != null && item.getMediaBitmap() != null) {
                binding.touchImageView.setImageBitmap(item.getMediaBitmap());
                binding.touchImageView.setVisibility(View.VISIBLE);
                binding.progressBar.hide();
            } else if (item != null && !TextUtils.isEmpty(item.getMediaUrl())) {
                ImageHandler.loadImage(mediaSliderItems.get(position).getMediaUrl(), binding.touchImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.touchImageView.setVisibility(View.VISIBLE);
                        binding.progressBar.hide();
                    }

                    @Override
                    public void onError(Exception e) {
                        // On a failed load only the spinner is hidden, and the image view keeps
                        // its layout visibility.
                        binding.progressBar.hide();
                    }
                });
            }

            // Every image page allows zooming up to four times, whatever the outcome of the load.
            binding.touchImageView.setMaxZoom(4f);
        }

        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * A null or empty list is ignored and the current pages are kept. Otherwise the items are
     * copied into the adapter's own list and the pager is refreshed.
     */
    void setMediaSliderItems(List<MediaSliderItem> mediaSliderItems) {
        if (mediaSliderItems != null && !mediaSliderItems.isEmpty()) {
            this.mediaSliderItems.clear();
            this.mediaSliderItems.addAll(mediaSliderItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Each player is released and its slot set to null, so a later instantiateItem at that
     * position builds a fresh player.
     */
    public void releasePlayers() {
        for (int i = 0; i < players.length; i++) {
            ExoPlayer player = players[i];

            if (player != null) {
                player.release();
                players[i] = null;
            }
        }
    }

    /**
     * Only players that are currently playing at other positions are paused. The player at the
     * selected position is not resumed here. For example, selecting page 2 while videos at pages 0
     * and 2 play pauses page 0 only.
     */
    public void pausePlayersNotInPosition(int position) {
        for (int i = 0; i < players.length; i++) {
            ExoPlayer player = players[i];

            if (player != null && (i != position) && player.isPlaying()) {
                players[i].pause();
                players[i].setPlayWhenReady(false);
            }
        }
    }
}
