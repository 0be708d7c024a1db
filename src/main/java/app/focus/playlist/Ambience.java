/*
 * Lists the ambient sounds offered for concentration. Each constant carries an icon resource, a
 * label resource, a stream address built from its key, a premium flag, and mutable selection and
 * volume state. When the class loads, the static block walks values() twice and splits the
 * constants into a premium list and a free list, each in declaration order; two more lists alias
 * those two. Through SelectionHolder, each constant reports whether it is selected and hands
 * itself back as its selection.
 */
package app.focus.playlist;

import app.base.CoroutineUtils;
import app.ui.contract.SelectionHolder;

import in.goodapp.productivity.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Ambience implements SelectionHolder {
    /**
     * A fourth argument of true makes a constant premium; the others use the three-argument
     * constructor and are free. The third argument becomes the last path segment of the stream
     * address.
     */
    AIR_PLANE(R.drawable.ic_concnetration_airplane_black_24dp, R.string.airplane,
            "airplane"),
    BUBBLES(R.drawable.ic_concnetration_bubbles_black_24dp, R.string.bubbles,
            "bubbles"),
    CICADA(R.drawable.ic_concnetration_cicada_black_24dp, R.string.cicada,
            "cicadas"),
    COFFEE_SHOP(R.drawable.ic_coffee_black_24dp, R.string.coffeeshop,
            "coffee", true),
    CAMP_FIRE(R.drawable.ic_concnetration_fire_black_24dp, R.string.campfire,
            "fire"),
    CITY_SCAPE(R.drawable.ic_concentration_city_black_24dp, R.string.city,
            "cityscape"),
    FAN(R.drawable.ic_concnetration_fan_black_24dp, R.string.fan, "fan"),
    FIREPLACE(R.drawable.ic_concnetration_fireplace_black_24dp,
            R.string.fireplace, "fireplace"),
    FOREST(R.drawable.ic_concnetration_forest_black_24dp, R.string.forest,
            "forest"),
    LEAVES(R.drawable.ic_concnetration_leaves_black_24dp, R.string.leaves,
            "leaves"),
    OCEAN(R.drawable.ic_concentration_ocean_black_24dp, R.string.ocean,
            "oceanwaves"),
    RAIN(R.drawable.ic_concnetration_rain_black_24dp, R.string.rain, "rain"),
    RAIN_2(R.drawable.ic_concnetration_rain_2_black_24dp, R.string.heavy_rain,
            "rainontent"),
    SEA_SIDE(R.drawable.ic_concnetration_seaside_black_24dp, R.string.seaside,
            "seaside"),
    SUMMER_NIGHT(R.drawable.ic_concnetration_summernight_black_24dp,
            R.string.summernight, "summernight", true),
    SPACE_ENGINE(R.drawable.ic_concnetration_spaceengine_black_24dp,
            R.string.space_engine, "spaceengine"),
    TROPICAL_FOREST(R.drawable.ic_concnetration_tropical_forest_black_24dp,
            R.string.tropical_forest, "tropicalforest", true),
    THUNDERSTORM(R.drawable.ic_concnetration_thunder_black_24dp,
            R.string.thunderstorm, "thunderstorm"),
    TRAIN(R.drawable.ic_concnetration_train_black_24dp, R.string.train,
            "train", true),
    UNDERWATER(R.drawable.ic_concnetration_underwater_black_24dp,
            R.string.underwater, "underwater"),
    WASHING_MACHINE(R.drawable.ic_concnetration_washing_machine_black_24dp,
            R.string.washing_machine, "washingmachine"),
    WIND(R.drawable.ic_concnetration_wind_black_24dp, R.string.wind, "wind"),
    WATER_STREAM(R.drawable.ic_concnetration_waterstream_black_24dp,
            R.string.waterstream, "waterstream", true),
    WATER(R.drawable.ic_concnetration_water_black_24dp, R.string.water,
            "water"),
    WATERFALL(R.drawable.ic_waterfall_black_24_dp, R.string.waterfall,
            "waterfall"),
    /**
     * The three noise constants share one icon and differ only in label and key.
     */
    BROWN_NOISE(R.drawable.ic_concnetration_noise_black_24dp,
            R.string.brown_noise, "brownnoise"),
    PINK_NOISE(R.drawable.ic_concnetration_noise_black_24dp,
            R.string.pink_noise, "pinknoise"),
    WHITE_NOISE(R.drawable.ic_concnetration_noise_black_24dp,
            R.string.white_noise, "whitenoise", true);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Filled in the static block below with the constants whose isPremium is true, in declaration
     * order: COFFEE_SHOP, SUMMER_NIGHT, TROPICAL_FOREST, TRAIN, WATER_STREAM and WHITE_NOISE.
     */
    public static final List<Ambience> premiumSounds;
    public static final List<Ambience> freeSounds;
    public final int iconRes;
    public final boolean isPremium;
    public final int labelRes;
    /**
     * Enum constants are single instances, so this flag is one shared value per sound for the
     * whole process; both short constructors start it false.
     */
    public boolean selected;
    /**
     * Set once at class load from CoroutineUtils.random and mutable afterwards.
     */
    public float volume;
    public final String url;

    static {
        // Split the sounds into premium and free ones
        ArrayList<Ambience> premium = new ArrayList<>();
        // values() returns a new array in declaration order, so each list keeps the order of the
        // constants above.
        for (Ambience sound : values()) {
            if (sound.isPremium) {
                premium.add(sound);
            }
        }
        premiumSounds = premium;
        ArrayList<Ambience> free = new ArrayList<>();
        for (Ambience sound : values()) {
            if (!sound.isPremium) {
                free.add(sound);
            }
        }
        freeSounds = free;
    }

    /** The pro sounds, listed first under their own header, and the rest. */
    public static final List<Ambience> popularSounds = premiumSounds;
    /**
     * Both fields hold the same list objects as premiumSounds and freeSounds, so a change made
     * through one name shows through the other.
     */
    public static final List<Ambience> allSounds = freeSounds;

    public static final class Companion {
        public Companion(DefaultConstructorMarker fVar) {
        }
    }

    @Override
    public void clearSelection() {
        this.selected = !this.selected;
    }

    @Override
    public boolean hasSelection() {
        return this.selected;
    }

    @Override
    public Object getSelection() {
        // The constant itself is the selection, so a caller gets the Ambience back typed as
        // Object.
        return this;
    }

    private Ambience(int i, int i2, String str) {
        // Passes the inclusive range 10..50 and Random.Default to CoroutineUtils.random for the
        // starting volume; selected and isPremium both start false.
        this(i, i2, str, false, false, CoroutineUtils.random(new IntRange(10, 50), Random.Default));
    }

    private Ambience(int i, int i2, String str, boolean z) {
        // Same as the three-argument form, except that z sets isPremium.
        this(i, i2, str, z, false, CoroutineUtils.random(new IntRange(10, 50), Random.Default));
    }

    private Ambience(int i, int i2, String str, boolean z, boolean z2, float f) {
        this.iconRes = i;
        this.labelRes = i2;
        this.isPremium = z;
        this.selected = z2;
        this.volume = f;
        // The address is a fixed base, then the key, then a .ts suffix; for example, the key rain
        // gives an address ending in /rain.ts.
        this.url = "https://media.example/concentration-music/" + str + ".ts";
    }

    /**
     * A sound is enabled while it is selected to play.
     */
    public final boolean getEnabled() {
        return this.selected;
    }

    /**
     * Premium sounds carry a star.
     */
    public final boolean getStarred() {
        return this.isPremium;
    }
}
