/*
 * Wraps one private preferences file. Each getter reads a key with a fixed default, and each
 * setter writes through edit().apply(), so the value reaches memory at once and the disk later.
 * Several members are aliases that read the same key. Nothing is cached here, so every read sees
 * the latest applied write from any instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.remoteconfig.RemoteConfig;

/**
 * The app's settings and small saved states, kept in one Android SharedPreferences file. Callers
 * read most keys straight from {@link #prefs}; the named members below cover the rest.
 */
public final class SharedPrefs {
    /**
     * Every instance opens this same file name. The platform hands back one shared
     * SharedPreferences object per name within a process, so all instances see each other's
     * writes.
     */
    public static final String FILE_NAME = "goodapp_prefs";

    /** The same preferences under the three names callers use. */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    /** Remote defaults some settings fall back to. */
    public final RemoteConfig config;

    /**
     * MODE_PRIVATE lets only this app read the file. The two alias fields point to this very
     * object, not to separate files.
     */
    public SharedPrefs(Context context, RemoteConfig config) {
        this.prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.sharedPreferences = prefs;
        this.config = config;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Null when the key was never written.
     */
    public String getStringOrNull(String key) {
        return prefs.getString(key, null);
    }

    // Ids of the current quote, affirmation and fact; 0 until one is chosen.

    public long getCurrentMotivationQuoteId() {
        return prefs.getLong("base_motiv_qut_id", 0L);
    }

    public void setCurrentMotivationQuoteId(long id) {
        // apply() updates the in-memory map before it returns, so the matching getter sees the new
        // id at once; the disk write happens in the background.
        prefs.edit().putLong("base_motiv_qut_id", id).apply();
    }

    public long getCurrentAffirmationQuoteId() {
        return prefs.getLong("cur_affirm_qut_id", 0L);
    }

    public void setCurrentAffirmationQuoteId(long id) {
        prefs.edit().putLong("cur_affirm_qut_id", id).apply();
    }

    public long getCurrentFactId() {
        return prefs.getLong("cur_fact_id", 0L);
    }

    public void setCurrentFactId(long id) {
        prefs.edit().putLong("cur_fact_id", id).apply();
    }

    public long getLastHackId() {
        return prefs.getLong("lf_hck_lst_id", 0L);
    }

    public void setLastHackId(long id) {
        prefs.edit().putLong("lf_hck_lst_id", id).apply();
    }

    public long getSoldeFenIndex() {
        return prefs.getLong("soldefen_idx", 0L);
    }

    public void setSoldeFenIndex(long index) {
        prefs.edit().putLong("soldefen_idx", index).apply();
    }

    public long getQuoteSeed() {
        return prefs.getLong("quote_seed", 0L);
    }

    public void setQuoteSeed(long seed) {
        prefs.edit().putLong("quote_seed", seed).apply();
    }

    // Settings.

    /** Reminders, the journal and notes show pictures; on unless turned off. */
    public boolean isUseImages() {
        return prefs.getBoolean("use_images", true);
    }

    /** The task summary shows a motivation line; on unless turned off. */
    public boolean isMotivationEnabled() {
        return prefs.getBoolean("show_motivation", true);
    }

    /** Nightly backup of the user's data ("aut_bckp", set from the settings and backup screens). */
    public boolean isAutobackup() {
        // Off by default, unlike the two switches above, so a fresh install backs up nothing until
        // this key is set.
        return prefs.getBoolean("aut_bckp", false);
    }

    /**
     * Both aliases below read the same key, so they always agree with isAutobackup.
     */
    public boolean isAutoBackupEnabled() {
        return isAutobackup();
    }

    public boolean isBackupEnabled() {
        return isAutobackup();
    }

    /**
     * Wall clock milliseconds of the last finished backup; 0 means none has finished yet.
     */
    public long getLastBackupTime() {
        return prefs.getLong("lst_bkup_tm", 0L);
    }

    public void onBackupCompleted() {
        // Stamps System.currentTimeMillis(), so changing the device clock shifts this value too.
        prefs.edit().putLong("lst_bkup_tm", System.currentTimeMillis()).apply();
    }

    /** The text the app block screen shows; empty when none was set. */
    public String getAppBlockMessage() {
        String message = prefs.getString("app_block_msg", "");
        // getString may still return null, so this check keeps the result non-null for callers.
        return message != null ? message : "";
    }

    /** The screen time reminder's settings as JSON. */
    public void saveReminderConfig(String json) {
        // Stored as given; nothing here checks that the text is valid JSON.
        prefs.edit().putString("screen_rem_confg", json).apply();
    }

    public void setNotesLock(String lock) {
        prefs.edit().putString("notes_lock", lock).apply();
    }

    public void setJournalLock(String lock) {
        prefs.edit().putString("journal_lock", lock).apply();
    }

    /** Explore category order, names joined with ", ". */
    public void setExploreOrder(String order) {
        prefs.edit().putString("explr_ct_ord", order).apply();
    }

    /** Favourite features as JSON. */
    public void setFavouritesList(String json) {
        prefs.edit().putString("fav_features", json).apply();
    }

    /** Day/night mode (an AppCompatDelegate MODE_NIGHT_* value, read as "theme_mod" at start), applied at once. */
    public void setThemeMode(int mode) {
        // The mode is saved before it is applied, so a restart that reads the key gets the mode
        // just shown.
        prefs.edit().putInt("theme_mod", mode).apply();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** Screen unlocks counted today, with the time of this unlock. */
    public void setScreenUnlockToday(int count) {
        // Both values go in one edit, so the count and its time are written together.
        prefs.edit().putInt("screen_unlock_today", count)
                .putLong("screen_unlock_timestamp", System.currentTimeMillis()).apply();
    }

    // Ads.

    public void setMediaContentCount(int count) {
        prefs.edit().putInt("media_content_count", count).apply();
    }

    /**
     * 0 when the count was never stored.
     */
    public int adProCount() {
        return prefs.getInt("ad_pro_count", 0);
    }

    // Referral from a dynamic link.

    public void setPartner(String partner) {
        prefs.edit().putString("partner", partner).apply();
    }

    public void setReferrer(String referrerUid, String referrerName) {
        // The uid and the name go in one edit, so both are written together.
        prefs.edit().putString("referrer", referrerUid).putString("referrer_name", referrerName).apply();
    }

    /** Uid of the user whose link brought this one; empty when none. */
    public String getReferrer() {
        String referrer = prefs.getString("referrer", "");
        return referrer != null ? referrer : "";
    }

    public String getReferrerUid() {
        return getReferrer();
    }

    /** When the onboarding was started. */
    public void setFtueStartTime(long millis) {
        prefs.edit().putLong("ftue_start_time", millis).apply();
    }

    public UserProfile getProfile() {
        // Builds a new object on every call; the age is 0 when setAge was never called.
        return new UserProfile(prefs.getInt("user_age", 0));
    }

    public void setAge(int age) {
        prefs.edit().putInt("user_age", age).apply();
    }
}
