/*
 * Builds a ConcentrationSoundViewModel on each create call, whatever class is requested, from the
 * context, music player, logger, Gson and local data repository captured at construction.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.db.LocalDataRepository;
import app.image.Logger2;
import app.music.player.MusicPlayer;
import app.concentration.sound.ConcentrationSoundViewModel;

public final class MusicViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;
    public final MusicPlayer musicPlayer;
    public final Logger2 logger;
    public final Gson gson;
    public final LocalDataRepository localDataRepository;

    public MusicViewModelFactory(Context context, MusicPlayer musicPlayer, Logger2 logger, Gson gson, LocalDataRepository localDataRepository) {
        this.context = context;
        this.musicPlayer = musicPlayer;
        this.logger = logger;
        this.gson = gson;
        this.localDataRepository = localDataRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This reaches through the repository's public database field to keyValueDao on each
        // create, so the view model gets the DAO of whatever database that field holds at that
        // moment; note that the logger is passed first, ahead of the context.
        T t = (T) new ConcentrationSoundViewModel(logger, context, musicPlayer, gson, localDataRepository.database.keyValueDao());
        return t;
    }
}
