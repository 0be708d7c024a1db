/*
 * Turns ten providers into a new NotificationInboxViewModelFactory on every get call; that factory
 * keeps the resolved objects, so the inbox view models it creates share them, including one
 * NotificationAssistantModel, and whether separate get calls share that model depends on how its
 * provider is scoped.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import app.ads.InstalledAppCache;
import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.image.Logger2;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.ui.explainer.ExplainerFactory;
import app.tags.ContentModelFactory;

public final class NotificationAssistantFactoryProvider implements Provider {
    public final Provider<LocalDataRepository> localDataRepository;

    public final Provider<InstalledAppCache> installedAppCache;

    public final Provider<BooleanHelper> booleanHelper;

    public final Provider<PermissionManager> permissionHelper;

    public final Provider<ContentModelFactory> contentModelFactory;

    public final Provider<ExplainerFactory> explainerModelFactory;

    public final Provider<Context> context;

    public final Provider<NotificationAssistantModel> notificationAssistantModel;

    public final Provider<Logger2> logger;

    public final Provider<UserManager> user;

    public NotificationAssistantFactoryProvider(Provider<LocalDataRepository> localDataRepository, Provider<InstalledAppCache> installedAppCache, Provider<BooleanHelper> booleanHelper, Provider<PermissionManager> permissionHelper, Provider<ContentModelFactory> contentModelFactory, Provider<ExplainerFactory> explainerModelFactory, Provider<Context> context, Provider<NotificationAssistantModel> notificationAssistantModel, Provider<Logger2> logger, Provider<UserManager> user) {
        this.localDataRepository = localDataRepository;
        this.installedAppCache = installedAppCache;
        this.booleanHelper = booleanHelper;
        this.permissionHelper = permissionHelper;
        this.contentModelFactory = contentModelFactory;
        this.explainerModelFactory = explainerModelFactory;
        this.context = context;
        this.notificationAssistantModel = notificationAssistantModel;
        this.logger = logger;
        this.user = user;
    }

    @Override
    public Object get() {
        // Each provider is queried once, left to right, before the factory constructor runs, so an
        // exception from any of them means no factory is returned; the argument order must follow
        // NotificationInboxViewModelFactory's parameter list.
        return new NotificationInboxViewModelFactory(localDataRepository.get(),
                installedAppCache.get(),
                booleanHelper.get(),
                permissionHelper.get(),
                contentModelFactory.get(),
                explainerModelFactory.get(),
                context.get(),
                notificationAssistantModel.get(),
                logger.get(),
                user.get());
    }
}
