/*
 * A fixed value object: the age is set once in the constructor and cannot change afterwards.
 */
package app.prefs;

/**
 * What the prefs keep about the user: the age (lower bound of the range) picked during
 * onboarding, 0 while none was picked.
 */
public final class UserProfile {
    public final int age;

    public UserProfile(int age) {
        this.age = age;
    }
}
