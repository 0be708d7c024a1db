/*
 * Row model for one note in the list, held in final fields: the stored NoteData plus its heading,
 * tag span, image URI, audio flag, creation text and an intent code. The constructor rejects null
 * for every reference field. equals, hashCode and toString cover the same seven fields.
 * FilterByHashTagContinuation reads entity.body from it to match search queries.
 */
package app.notes.editor;

import android.text.SpannableString;

import app.alarm.data.NoteData;

import kotlin.jvm.internal.Intrinsics;

public final class NoteContentModel {
    
    public final NoteData entity;

    
    public final String heading;

    
    public final SpannableString spanTags;

    
    public final String imageUri;

    
    public final boolean hasAudio;

    
    public final String createdAt;

    public final int intentCode;

    public NoteContentModel( NoteData entity,  String heading,  SpannableString spanTags,  String imageUri, boolean hasAudio,  String createdAt, int intentCode) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(spanTags, "spanTags");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.entity = entity;
        this.heading = heading;
        this.spanTags = spanTags;
        this.imageUri = imageUri;
        this.hasAudio = hasAudio;
        this.createdAt = createdAt;
        this.intentCode = intentCode;
    }

    @Override
    public boolean equals(Object other) {
        // A model equals itself at once; otherwise the other object must be a NoteContentModel
        // with every field equal, and the flag and the code are compared by value.
        if (this != other) {
            if (other instanceof NoteContentModel) {
                NoteContentModel noteContentModel = (NoteContentModel) other;
                if (Intrinsics.areEqual(this.entity, noteContentModel.entity) && Intrinsics.areEqual(this.heading, noteContentModel.heading) && Intrinsics.areEqual(this.spanTags, noteContentModel.spanTags) && Intrinsics.areEqual(this.imageUri, noteContentModel.imageUri) && this.hasAudio == noteContentModel.hasAudio && Intrinsics.areEqual(this.createdAt, noteContentModel.createdAt) && this.intentCode == noteContentModel.intentCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NoteData noteData = this.entity;
        // These null checks never fire, because the constructor already rejects null for every
        // field they guard.
        int hashCode = (noteData != null ? noteData.hashCode() : 0) * 31;
        String str = this.heading;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        SpannableString spannableString = this.spanTags;
        int hashCode3 = (hashCode2 + (spannableString != null ? spannableString.hashCode() : 0)) * 31;
        String str2 = this.imageUri;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.hasAudio;
        int i2 = z ? 1 : 0;
        int i4 = (hashCode4 + i2) * 31;
        String str3 = this.createdAt;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Each field's hash is added and the sum multiplied by 31, with intentCode added last and
        // int overflow wrapping. For example, with every other hash 0, hasAudio true and
        // intentCode 5, the steps give 31 and then 5 + 31 * 31 = 966.
        return Integer.hashCode(this.intentCode) + ((i4 + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder C = new StringBuilder("NoteContentModel(entity=");
        C.append(this.entity);
        C.append(", heading=");
        C.append(this.heading);
        C.append(", spanTags=");
        C.append((Object) this.spanTags);
        C.append(", imageUri=");
        C.append(this.imageUri);
        C.append(", hasAudio=");
        C.append(this.hasAudio);
        C.append(", createdAt=");
        C.append(this.createdAt);
        C.append(", intentCode=");
        return C.append(this.intentCode).append(")").toString();
    }
}
