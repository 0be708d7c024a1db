/*
 * Decides whether a new sound selection may play, and plays it when it may. The user manager's
 * feature lock limits locked users to at most two sounds and to none marked premium. A rejected
 * selection shows an upgrade dialog instead of playing. The boolean result tells the caller
 * whether to accept the selection.
 */
package app.concentration.sound;

import app.base.CoroutineUtils;
import app.focus.playlist.Ambience;
import app.ui.contract.SelectionHolder;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PlaylistSelectionValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<Ambience>>, Boolean> {
    public final ConcentrationSoundViewController $this_apply;

    public PlaylistSelectionValidator(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(List<? extends SelectionHolder<Ambience>> list) {
        return Boolean.valueOf(invoke2(list));
    }

    // Plays the selection unless a locked feature limit applies; returns whether the selection is accepted.
    public final boolean invoke2(List<? extends SelectionHolder<Ambience>> list) {
        Boolean valueOf;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ConcentrationSoundViewController concentrationSoundViewController = this.$this_apply;
        Objects.requireNonNull(concentrationSoundViewController);
        boolean z = true;
        // An empty selection is always accepted, and it plays an empty list, even for locked
        // users.
        if (list.isEmpty()) {
            concentrationSoundViewController.playSounds(kotlin.collections.EmptyList.INSTANCE, false);
        } else {
            ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((SelectionHolder) it.next()).getSelection());
            }
            boolean isFeatureLocked = concentrationSoundViewController.userManager.isFeatureLocked(FEATURES.CONCENTRATION_SOUND_FEATURE);
            // The count limit is checked before the premium check. With the lock on, 3 sounds fail
            // here whether or not they are premium.
            if (!isFeatureLocked || arrayList.size() <= 2) {
                valueOf = Boolean.FALSE;
                if (!arrayList.isEmpty()) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        // It stops at the first premium sound, because one is enough to decide.
                        if (((Ambience) it2.next()).isPremium) {
                            valueOf = Boolean.TRUE;
                            break;
                        }
                    }
                }
                // With the lock on, 2 sounds of which one is premium are rejected with the premium
                // message. With the lock off, any number of premium sounds play.
                if (valueOf.booleanValue() && isFeatureLocked) {
                    concentrationSoundViewController.activity.showUpgradeDialog(FEATURES.CONCENTRATION_SOUND_FEATURE, R.string.concentration_sound_popular_pro);
                    z = false;
                } else {
                    concentrationSoundViewController.playSounds(arrayList, false);
                }
            } else {
                concentrationSoundViewController.activity.showUpgradeDialog(FEATURES.CONCENTRATION_SOUND_FEATURE, R.string.concentration_sound_max_2);
                z = false;
            }
        }
        return z;
    }
}
