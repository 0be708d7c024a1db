/*
 * Runs one play request for the music player as a coroutine body. It first releases the player for
 * each key in the given set, then makes every sound in the MusicState play. Each sound's url looks
 * up a SoundTrack in the player's shared players map; a missing one gets a new ExoPlayer with a
 * PlayerEventListener and is stored under that url. A cached progressive source is prepared only
 * when the player is not playing or a reset is asked for, while repeat mode and volume are applied
 * to every sound either way. Counting down the latch at the end lets a thread waiting on it
 * continue.
 */
package app.music.player;

import android.net.Uri;

import app.base.CoroutineUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import kotlinx.coroutines.CoroutineScope;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.music_player.GoodAppMusicPlayer$play$3", f = "GoodAppMusicPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayMusicCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // Captured from the enclosing call: the owning player, the urls to release, the sounds to
    // play, the reset flag and the latch to count down when done.
    public final MusicPlayer this$0;
    public final CountDownLatch $latch;
    public final Set $keys;
    public final MusicState $sounds;
    public final boolean $reset;
    // The scope this copy runs in, set by create or invoke.
    public CoroutineScope p$;

    public PlayMusicCoroutine(MusicPlayer musicPlayer, Set set, MusicState musicState, boolean z, CountDownLatch tVar, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.this$0 = musicPlayer;
        this.$keys = set;
        this.$sounds = musicState;
        this.$reset = z;
        this.$latch = tVar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        // Each start builds a new copy bound to the given continuation, so the captured values are
        // shared but p$ belongs to one run; a null continuation fails the parameter check and
        // throws.
        if (dVar != null) {
            PlayMusicCoroutine playMusicCoroutine = new PlayMusicCoroutine(this.this$0, this.$keys, this.$sounds, this.$reset, this.$latch, dVar);
            playMusicCoroutine.p$ = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) playMusicCoroutine;
        }
        Intrinsics.checkNotNullParameter(dVar, "completion");
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Releases run first, so a url that is both in keys and among the configs is released
        // before the loop below looks it up.
        for (String str : (Set<String>) this.$keys) {
            MusicPlayer musicPlayer = this.this$0;
            StringBuilder releaseMessage = new StringBuilder("Releasing resources for ");
            releaseMessage.append(str);
            musicPlayer.logger.logWarning("GoodAppMusicPlayer", releaseMessage.toString());
            this.this$0.releaseByUrl(str);
        }
        for (MusicConfig musicConfig : this.$sounds.getConfig()) {
            MusicPlayer musicPlayer2 = this.this$0;
            StringBuilder playMessage = new StringBuilder("Playing ");
            playMessage.append(musicConfig.url);
            playMessage.append(" at volume ");
            playMessage.append(musicConfig.volume);
            musicPlayer2.logger.logWarning("GoodAppMusicPlayer", playMessage.toString());
            MusicPlayer musicPlayer3 = this.this$0;
            String str2 = musicConfig.name;
            String str3 = musicConfig.url;
            // The url is the map key, so two configs with the same url share one SoundTrack and
            // player, and the volume of the last one wins.
            SoundTrack soundTrack = musicPlayer3.players.get(str3);
            if (soundTrack == null) {
                soundTrack = new SoundTrack(str2);
                SimpleExoPlayer build = new SimpleExoPlayer.Builder(musicPlayer3.appContext).build();
                Intrinsics.checkNotNullExpressionValue(build, "SimpleExoPlayer.Builder(context).build()");
                musicPlayer3.logger.logWarning("GoodAppMusicPlayer", "Creating New Player for " + str3);
                // With play-when-ready set, the prepare call below is enough to start playback.
                build.setPlayWhenReady(true);
                // MusicPlayer.playInternal reads the players on its background thread; the release
                // the code was written for (2.12) only warned about that, as this makes 2.14 do.
                build.setThrowsWhenUsingWrongThread(false);
                // The listener is tied to this track and url, so on an error it can retry with the
                // stored media source or release the track by url.
                PlayerEventListener playerEventListener = new PlayerEventListener(musicPlayer3, soundTrack, str3);
                build.addListener(playerEventListener);
                Intrinsics.checkNotNullParameter(build, "<set-?>");
                // exoPlayer is assigned before the track enters the map, so getExoPlayer below
                // does not throw for a newly made track.
                soundTrack.exoPlayer = build;
                musicPlayer3.players.put(str3, soundTrack);
            }
            // A reset re-prepares even a playing track; without one, a playing track keeps its
            // stream and position. For example, reset false with isPlaying true takes the else
            // branch.
            if (!soundTrack.getExoPlayer().isPlaying() || this.$reset) {
                MusicPlayer musicPlayer4 = this.this$0;
                StringBuilder playerMessage = new StringBuilder("Player: ");
                playerMessage.append(soundTrack.getExoPlayer().isPlaying());
                playerMessage.append(" , reset ");
                playerMessage.append(this.$reset);
                musicPlayer4.logger.logWarning("GoodAppMusicPlayer", playerMessage.toString());
                // The source reads through the player's cache data source factory, which is held
                // as a lazily created value.
                ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory((CacheDataSourceFactory) this.this$0.cacheDataSourceFactory.getValue()).createMediaSource(Uri.parse(musicConfig.url));
                // Both reset flags follow $reset. With true, position and state are cleared; with
                // false, a paused track keeps its position.
                soundTrack.getExoPlayer().prepare(createMediaSource, this.$reset, this.$reset);
                // Stored so that PlayerEventListener can prepare the same source again after an
                // HTTP error.
                soundTrack.mediaSource = createMediaSource;
            } else {
                MusicPlayer musicPlayer5 = this.this$0;
                StringBuilder skipMessage = new StringBuilder("Do nothing, Already playing ");
                skipMessage.append(musicConfig.url);
                musicPlayer5.logger.logWarning("GoodAppMusicPlayer", skipMessage.toString());
            }
            // 2 is REPEAT_MODE_ALL and 0 is REPEAT_MODE_OFF. This runs for every sound, including
            // ones skipped above, so a new autoPlay value takes effect without a re-prepare.
            soundTrack.getExoPlayer().setRepeatMode(this.$sounds.getAutoPlay() ? 2 : 0);
            // Volume goes through normalizeVolume on every request, so a changed volume reaches a
            // sound that keeps playing.
            soundTrack.getExoPlayer().setVolume(this.this$0.normalizeVolume(musicConfig.volume));
        }
        // Reached after every config has been handled; a thread awaiting the latch resumes from
        // here.
        this.$latch.countDown();
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope zVar, kotlin.coroutines.Continuation<? super kotlin.Unit> dVar) {
        kotlin.coroutines.Continuation<? super kotlin.Unit> dVar2 = dVar;
        if (dVar2 != null) {
            // Runs the new copy's body at once, with Unit as the resume value.
            PlayMusicCoroutine playMusicCoroutine = new PlayMusicCoroutine(this.this$0, this.$keys, this.$sounds, this.$reset, this.$latch, dVar2);
            playMusicCoroutine.p$ = zVar;
            return playMusicCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(dVar2, "completion");
        throw null;
    }
}
