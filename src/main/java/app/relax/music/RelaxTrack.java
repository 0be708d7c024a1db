/*
 * Lists the relaxing-music tracks. Each one builds its url once in the constructor by placing its
 * hyphenated path between a fixed media prefix and an .mp3 suffix; for example, DEEP gets the
 * prefix followed by "deep.mp3".
 */
package app.relax.music;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RelaxTrack {
  CLOSE_EYES("close-eyes"),
  CREATION("creation"),
  CROSSING_SEA("crossing-sea"),
  DEEP("deep"),
  EXPLORE("explore"),
  FLOATING_ON_CLOUD("floating-on-cloud"),
  HEALING_SPIRIT("healing-spirit"),
  INNER_PEACE("inner-peace"),
  MAGIC_TRAILS("magic-trails"),
  MORNING_BLOSSOM("morning-blossom"),
  OASIS("oasis"),
  PURITY_FOREST("purity-forest"),
  RISING_SUN("rising-sun"),
  SAFE_SHORES("safe-shores"),
  SOUND_OF_STARS("sound-of-stars"),
  SWEET_MOONLIGHT("sweet-moonlight"),
  VISION("vision"),
  WHISPERING_FOREST("whispering-forest"),
  WORLD_AWAITS("world-awaits");

  public static final Companion Companion = new Companion(null);
  public final String url;

  /**
   * Paths are joined as given, with no encoding, so new paths need to stay lowercase, hyphenated
   * and URL-safe like the existing ones.
   */
  RelaxTrack(String path) {
    url = "https://media.example/relax-music/" + path + ".mp3";
  }

  public static final class Companion {
    private static final String BASE_URL = "https://media.example/relax-music/";

    public Companion(DefaultConstructorMarker marker) {}
  }
}
