/*
 * Declares insertion, lookup by key, time-bounded listings and deletion of older notification
 * entities.
 */
package app.alarm.data;

import java.util.List;

/**
 * The queries on the notifications table; NotificationDaoImpl runs them.
 */
public interface NotificationDao {
    void insert(NotificationEntity entity);

    NotificationEntity getNotificationByNotifKey(String key);

    List<NotificationEntity> getAllNotifications(long before);

    List<NotificationEntity> getAllNotificationsForApp(long before, String appPackage);

    /**
     * Takes the end bound before the start bound.
     */
    List<NotificationEntity> getNotifications(long endTime, long startTime);

    void deleteOlderThan(long time);
}
