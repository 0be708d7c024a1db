package app.notes.editor;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import app.base.CoroutineUtils;

import java.util.Iterator;
import java.util.List;

import r1.p.b.j;

/**
 * Coroutine body that builds the tag line with each tag highlighted.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$getSpannedString$2", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SpannedStringContinuation extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super SpannableString>, Object> {

    public d1.a.z scope;
    
    public final NotesViewModel viewModel;
    public final List tags;

    public SpannedStringContinuation( NotesViewModel viewModel,  List tags, r1.m.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.tags = tags;
    }

    @Override
    public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
        j.e(completion, "completion");
        SpannedStringContinuation continuation = new SpannedStringContinuation(this.viewModel, this.tags, completion);
        continuation.scope = (d1.a.z) value;
        return (r1.m.d<r1.k>) (r1.m.d) continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SpannedStringContinuation) create(value, (r1.m.d) completion)).invokeSuspend(r1.k.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // With no tags, the shared hashTagSpan value is used instead of a new string.
        SpannableString spannableString = this.tags.isEmpty() ? (SpannableString) this.viewModel.hashTagSpan.getValue() : new SpannableString(r1.u.h.v(r1.l.f.n(this.tags, "#", null, null, 0, null, TagFormatter.INSTANCE, 30)).toString());
        int count = 0;
        int length = spannableString.length();
        Iterator it = this.tags.iterator();
        // Starts at 1 to skip the leading '#'. With tags "work" and "home" the spans are [1,5) and
        // [7,11).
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
                Object value = this.viewModel.textColor.getValue();
                // Clamped to the text length so the span end never runs past the string.
                int min = Math.min(length, string.length() + i);
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new BackgroundColorSpan(((Number) value).intValue()), i, min, 18);
                // Adding 2 steps over the space and the next '#'.
                i = min + 2;
                count++;
            }
        }
        // If no non-empty tag was highlighted, the fallback span is returned.
        SpannableString spannableString2 = count == 0 ? (SpannableString) this.viewModel.hashTagSpan.getValue() : spannableString;
        return spannableString2;
    }
}
