/*
 * Holds the five values for one list row: title, taskName, subtitle, an icon int and the
 * MoneyEntry the row stands for. The constructor rejects null for the four reference values, and
 * equals, hashCode and toString each work over all five fields, so two models with equal fields
 * compare equal and hash alike.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlneNixListContentModel {

   @NotNull
   public final MoneyEntry entity;

   @NotNull
   public final String subtitle;

   @NotNull
   public final String taskName;

   @NotNull
   public final String title;
   public final int icon;

   public AlneNixListContentModel(@NotNull String title, @NotNull String taskName, @NotNull String subtitle, int icon, @NotNull MoneyEntry entity) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(taskName, "taskName");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(entity, "entity");
      this.title = title;
      this.taskName = taskName;
      this.subtitle = subtitle;
      this.icon = icon;
      this.entity = entity;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      boolean result;
      // The same instance is equal at once; otherwise the other object must be this type and match
      // field by field.
      if(this != other) {
         boolean isSameType = other instanceof AlneNixListContentModel;
         result = false;
         if(!isSameType) {
            return result;
         }

         AlneNixListContentModel model = (AlneNixListContentModel)other;
         // icon is compared with ==, the other fields go through Intrinsics.areEqual, which is
         // equals with null handled, and the first mismatch returns false.
         if(!Intrinsics.areEqual(this.title, model.title) || !Intrinsics.areEqual(this.taskName, model.taskName) || !Intrinsics.areEqual(this.subtitle, model.subtitle) || this.icon != model.icon || !Intrinsics.areEqual(this.entity, model.entity)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * Folds the fields with multiplier 31: ((((h(title)*31 + h(taskName))*31 + h(subtitle))*31 +
    * icon)*31 + h(entity), with 0 for null and int overflow wrapping. Example: all hashes 0 and
    * icon 5 give (0*31 + 5)*31 = 155.
    */
   public int hashCode() {
      String text = this.title;
      int partHash = 0;
      int hash;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      text = this.taskName;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.subtitle;
      if(text != null) {
         partHash = text.hashCode();
      }

      hash = ((result + partHash) * 31 + this.icon) * 31;
      MoneyEntry entry = this.entity;
      partHash = 0;
      if(entry != null) {
         partHash = entry.hashCode();
      }

      return hash + partHash;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder("AlneNixListContentModel(title=");
      builder.append(this.title);
      builder.append(", taskName=");
      builder.append(this.taskName);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", entity=");
      builder.append(this.entity);
      builder.append(")");
      return builder.toString();
   }
}
