/*
 * Holds the nine collaborators a BraleTraViewModel needs, captured once by the constructor, and
 * passes them to a new BraleTraViewModel whenever the lifecycle library asks for one, so every
 * view model built by one factory shares the same helper, repository and cache instances.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.InstalledAppCache;
import app.db.LocalDataRepository;
import app.notification.BraleTraHelper;
import app.image.DrawableUtils;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.ui.explainer.ExplainerFactory;
import app.braletra.BraleTraViewModel;
import app.tags.ContentModelFactory;

/**
 * ViewModel factory that always yields a BraleTraViewModel from the objects captured at
 * construction, and the requested class is ignored.
 */
public final class BraleTraViewModelFactory implements ViewModelProvider.Factory {
    public BraleTraHelper braleTraHelper;
    public BooleanHelper booleanHelper;
    public PermissionManager permissionHelper;
    public LocalDataRepository localDataRepository;
    public final Context context;
    public final DrawableUtils viewUtil;
    public ExplainerFactory explainerModelFactory;
    public ContentModelFactory contentModelFactory;
    public InstalledAppCache installedAppCache;

    public BraleTraViewModelFactory(Context context, DrawableUtils viewUtil, BraleTraHelper braleTraHelper, BooleanHelper booleanHelper, PermissionManager permissionHelper, LocalDataRepository localDataRepository, ExplainerFactory explainerModelFactory, ContentModelFactory contentModelFactory, InstalledAppCache installedAppCache) {
        this.context = context;
        this.viewUtil = viewUtil;
        this.braleTraHelper = braleTraHelper;
        this.booleanHelper = booleanHelper;
        this.permissionHelper = permissionHelper;
        this.localDataRepository = localDataRepository;
        this.explainerModelFactory = explainerModelFactory;
        this.contentModelFactory = contentModelFactory;
        this.installedAppCache = installedAppCache;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This prints to standard output each time the factory is consulted, and ViewModelProvider
        // calls create only when its store holds no view model for the requested key.
        System.out.println("BraleTraViewModelFactory creating new");
        // The argument order differs from the constructor's: the repository comes before
        // booleanHelper and permissionHelper is passed last, so any change to the
        // BraleTraViewModel signature must be matched here.
        T t = (T) new BraleTraViewModel(context, viewUtil, braleTraHelper, localDataRepository, booleanHelper, contentModelFactory, explainerModelFactory, installedAppCache, permissionHelper);
        return  t;
    }
}
