/*
 * Applies a new description to a MoneyEntry from a one-string callback. The text is set on the
 * entry in memory first. An UpdateTaskJob for that entry is then launched on the IO dispatcher in
 * the AlneNixViewModel's scope, and true is returned to the caller.
 */
package app.alnenix;

import java.util.Objects;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RenameEntityAction extends Lambda implements Function1 {
   public final MoneyEntry $entity;
   public final AlneNixFragment fragment;

   public RenameEntityAction(AlneNixFragment fragment, MoneyEntry entity) {
      super(1);
      this.fragment = fragment;
      this.$entity = entity;
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((String)value);
   }

   public final boolean invoke(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$entity.setDescription(it);
      AlneNixViewModel model = this.fragment.getViewModel();
      MoneyEntry entity = this.$entity;
      Objects.requireNonNull(model);
      Intrinsics.checkNotNullParameter(entity, "entity");
      // The job runs in viewModelScope, so it is cancelled if that view model is cleared. This
      // call returns before the job finishes.
      CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), null, new UpdateTaskJob(model, entity, null), 2, null);
      return true;
   }
}
