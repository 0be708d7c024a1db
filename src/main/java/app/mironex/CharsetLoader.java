package app.mironex;

import app.base.CoroutineUtils;

import d1.a.z;

import java.util.Collections;
import java.util.List;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.word_games.MiroNexGameViewModel$getCharset$2", f = "MiroNexGameViewModel.kt", l = {}, m = "invokeSuspend")
public final class CharsetLoader extends r1.m.k.a.h implements r1.p.a.p<z, r1.m.d<? super List<Character>>, Object> {
    public z scope;
    public final UiHelper viewModel;

    public CharsetLoader(UiHelper uiHelper, r1.m.d completion) {
        super(2, completion);
        this.viewModel = uiHelper;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        // Each call builds a fresh instance, so every run has its own scope.
        CharsetLoader charsetLoader = new CharsetLoader(this.viewModel, completion);
        charsetLoader.scope = (z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) charsetLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharsetLoader) create(obj, (r1.m.d) obj2)).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Loads only while charsets is still null; a null after loading ends in a thrown
        // NullPointerException.
        if (this.viewModel.charsets == null) {
            this.viewModel.loadCharsets();
        }
        List<String> charsets = this.viewModel.charsets;
        if (charsets != null) {
            List<Character> characters = CoroutineUtils.toCharacterList(r1.l.f.w(charsets, r1.q.c_2.b_3));
            // Shuffled in place on every call, so each run gets a different order.
            Collections.shuffle(characters);
            return characters;
        }
        r1.p.b.j.k("charsets");
        throw null;
    }
}
