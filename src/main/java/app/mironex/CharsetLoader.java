/*
 * Runs as a coroutine body that produces the letters for a round. It makes sure the view model's
 * charsets list is loaded, picks one entry at random and returns that entry as a shuffled
 * character list. create binds a fresh copy to the same view model and to the launching scope, and
 * invoke runs that copy's invokeSuspend at once. invokeSuspend has no suspension point, so its
 * value is returned directly.
 */
package app.mironex;

import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.word_games.MiroNexGameViewModel$getCharset$2", f = "MiroNexGameViewModel.kt", l = {}, m = "invokeSuspend")
public final class CharsetLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public CoroutineScope scope;
    public final MiroNexViewModel viewModel;

    public CharsetLoader(MiroNexViewModel uiHelper, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = uiHelper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        CharsetLoader charsetLoader = new CharsetLoader(this.viewModel, completion);
        charsetLoader.scope = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) charsetLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharsetLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Loading happens only while the list is still null, so later rounds reuse the same list.
        // If the list is still null after loadCharsets, the property-access exception naming
        // charsets is thrown.
        if (this.viewModel.charsets == null) {
            this.viewModel.loadCharsets();
        }
        List<String> charsets = this.viewModel.charsets;
        if (charsets != null) {
            // CollectionsKt.random throws NoSuchElementException on an empty list. With two
            // entries, each has an even chance of being picked before its characters are shuffled.
            List<Character> characters = CoroutineUtils.toCharacterList(kotlin.collections.CollectionsKt.random(charsets, kotlin.random.Random.Default));
            Collections.shuffle(characters);
            return characters;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("charsets");
        throw null;
    }
}
