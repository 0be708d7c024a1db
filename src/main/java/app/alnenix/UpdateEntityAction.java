/*
 * A no-argument callback that launches a DeleteTaskJob for its MoneyEntry on the IO dispatcher
 * within the AlneNixViewModel's viewModelScope. It returns Unit at once without waiting for the
 * job.
 */
package app.alnenix;

import java.util.Objects;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEntityAction extends Lambda implements Function0 {
   public final MoneyEntry $entity;
   public final AlneNixFragment fragment;

   public UpdateEntityAction(AlneNixFragment fragment, MoneyEntry entity) {
      super(0);
      this.fragment = fragment;
      this.$entity = entity;
   }

   @Override
   public Object invoke() {
      AlneNixViewModel model = this.fragment.getViewModel();
      MoneyEntry entity = this.$entity;
      // requireNonNull fails fast if the fragment has no view model, before any job is launched.
      Objects.requireNonNull(model);
      Intrinsics.checkNotNullParameter(entity, "entity");
      CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteTaskJob(model, entity, null), 2, null);
      return Unit.INSTANCE;
   }
}
