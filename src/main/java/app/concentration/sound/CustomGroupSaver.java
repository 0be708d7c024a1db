package app.concentration.sound;

import app.base.CoroutineUtils;
import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns the current sound selection into a named custom group and saves it. Each selected Ambience
 * becomes a pair of its enum ordinal and its volume as an int. The group is appended to the view
 * model's custom playlist, and the view model state is saved. GroupMenuClickListener later
 * reverses this mapping for play.
 */
public final class CustomGroupSaver extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    /**
     * Every element is cast to Ambience, so the list must hold only Ambience values.
     */
    public final List $selections;
    public final ConcentrationSoundViewController $this_apply;

    public CustomGroupSaver(List list, ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$selections = list;
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(String str) {
        return Boolean.valueOf(invoke2(str));
    }

    // Stores the selected sounds with their volumes as a new custom group with the given name.
    public final boolean invoke2(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
		CustomConcentrationSoundGroup customConcentrationSoundGroup = new CustomConcentrationSoundGroup();
        customConcentrationSoundGroup.setName(str);
        Iterable iterable = this.$selections;
        // The initial capacity comes from collectionSizeOrDefault, with 10 as the default.
        ArrayList arrayList2 = new ArrayList(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Ambience ambience = (Ambience) it.next();
            // The ordinal is stored rather than the constant itself, so restoring depends on the
            // enum's order. The volume cast truncates toward zero, so a volume of 37.8 is stored
            // as 37.
            arrayList2.add(new kotlin.Pair(Integer.valueOf(ambience.ordinal()), Integer.valueOf((int) ambience.volume)));
        }
        customConcentrationSoundGroup.setPairs(arrayList2);
        ConcentrationSoundViewController concentrationSoundViewController = this.$this_apply;
        // The group is appended at the end of the list, and no check is made for an existing name.
        concentrationSoundViewController.viewModel.customPlaylist.getList().add(customConcentrationSoundGroup);
        concentrationSoundViewController.viewModel.saveState();
        // It always reports success, whatever the name or selection is.
        return true;
    }
}
