/*
 * Builds the tag text shown for a note and highlights the tags in it. With no tags it returns
 * viewModel.getHashTagSpan(). Otherwise it joins the tags with '#' as separator, passes each
 * through TagFormatter to add a trailing space, trims the result and places a background-colour
 * span over each non-empty tag's range. If no span was placed, it also falls back to
 * getHashTagSpan().
 */
package app.notes.editor;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import app.base.CoroutineUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$getSpannedString$2", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SpannedStringContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super SpannableString>, Object> {

    public kotlinx.coroutines.CoroutineScope scope;
    
    public final NotesViewModel viewModel;
    public final List tags;

    public SpannedStringContinuation( NotesViewModel viewModel,  List tags, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.tags = tags;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SpannedStringContinuation continuation = new SpannedStringContinuation(this.viewModel, this.tags, completion);
        continuation.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope value, kotlin.coroutines.Continuation<? super SpannableString> completion) {
        return ((SpannedStringContinuation) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // For example, tags ["work", "home"] become "work " + "#" + "home ", trimmed to "work
        // #home", which is ten characters long; the limit of -1 means no truncation.
        SpannableString spannableString = this.tags.isEmpty() ? this.viewModel.getHashTagSpan() : new SpannableString(kotlin.text.StringsKt.trim(kotlin.collections.CollectionsKt.joinToString(this.tags, "#", "", "", -1, "...", TagFormatter.INSTANCE)).toString());
        int count = 0;
        int length = spannableString.length();
        Iterator it = this.tags.iterator();
        int i = 1;
        boolean z;
        // Highlight every non-empty tag; each one is followed by a space and the next '#'
        while (it.hasNext()) {
            String string = (String) it.next();
            if (string.length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // The colour comes from getTextColor as a Number and is read again for every tag.
                Object value = this.viewModel.getTextColor();
                // Each span runs from i to i plus the tag length, capped at the text length, and i
                // then moves two places past that end. For the ten-character text above, the spans
                // cover 1 to 5 and then 7 to 10; the cap cuts the second end down from 11.
                int min = Math.min(length, string.length() + i);
                spannableString.setSpan(new BackgroundColorSpan(((Number) value).intValue()), i, min, 18);
                i = min + 2;
                count++;
            }
        }
        SpannableString spannableString2 = count == 0 ? this.viewModel.getHashTagSpan() : spannableString;
        return spannableString2;
    }
}
