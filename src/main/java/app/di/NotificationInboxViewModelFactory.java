/*
 * Keeps ten collaborators handed in at construction and passes them, in the same order, to a new
 * InboxViewModel whenever the lifecycle library asks for one, so all inbox view models from one
 * factory share those instances.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import app.ads.InstalledAppCache;
import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.image.Logger2;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.ui.explainer.ExplainerFactory;
import app.notification.inbox.InboxViewModel;
import app.tags.ContentModelFactory;

public final class NotificationInboxViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Every field except appContext is public and non-final, so any holder of the factory can
     * replace one, and a replacement affects only the view models created afterwards.
     */
    public LocalDataRepository localDataRepository;
    public InstalledAppCache installedAppCache;
    public BooleanHelper booleanHelper;
    public PermissionManager permissionHelper;
    public ContentModelFactory contentModelFactory;
    public ExplainerFactory explainerModelFactory;
    public final Context appContext;
    public NotificationAssistantModel notificationAssistantModel;
    public Logger2 logger;
    public UserManager user;

    public NotificationInboxViewModelFactory(LocalDataRepository localDataRepository, InstalledAppCache installedAppCache, BooleanHelper booleanHelper, PermissionManager permissionHelper, ContentModelFactory contentModelFactory, ExplainerFactory explainerModelFactory, Context appContext, NotificationAssistantModel notificationAssistantModel, Logger2 logger, UserManager user) {
        this.localDataRepository = localDataRepository;
        this.installedAppCache = installedAppCache;
        this.booleanHelper = booleanHelper;
        this.permissionHelper = permissionHelper;
        this.contentModelFactory = contentModelFactory;
        this.explainerModelFactory = explainerModelFactory;
        this.appContext = appContext;
        this.notificationAssistantModel = notificationAssistantModel;
        this.logger = logger;
        this.user = user;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This prints each time the factory is actually consulted, since ViewModelProvider calls
        // create only when its store has no view model for the requested key.
        System.out.println("NotificationInboxViewModelFactory creating new");
        T t = (T) new InboxViewModel(localDataRepository, installedAppCache, booleanHelper, permissionHelper, contentModelFactory, explainerModelFactory, appContext, notificationAssistantModel, logger, user);
        return t;
    }
}
