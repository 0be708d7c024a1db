/*
 * Observes a LiveData of lists and passes each new list to the adapter of the given
 * TaskListController, so the shown list follows the data.
 */
package app.ui.gratitudejournal;

import java.util.List;

import androidx.lifecycle.Observer;

import app.ui.adapter.FeatureAdapter;

public final class AdapterUpdateObserver<T> implements Observer {

   public AdapterUpdateObserver(TaskListController fragment){
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object it) {

      List list = (List) it;
      FeatureAdapter adapter = fragment.adapter;
      adapter.submitList(list);
   }
   public final TaskListController fragment;
}
