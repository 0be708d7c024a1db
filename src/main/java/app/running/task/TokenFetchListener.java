/*
 * Bridges a Google Play services task that fetches a Firebase instance ID into a suspended
 * coroutine. onComplete resumes the continuation once, with the token string or with an empty
 * string when the task failed or returned no token. When Logger2 is enabled and has a writer, it
 * also appends a timestamped line, and any exception raised while writing goes to Logger2 instead
 * of being thrown.
 */
package app.running.task;

import app.image.Logger2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.io.FileWriter;

public final class TokenFetchListener<TResult> implements OnCompleteListener<InstanceIdResult> {
   public final kotlin.coroutines.Continuation continuation;

   public TokenFetchListener(kotlin.coroutines.Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task<InstanceIdResult> task) {
      Logger2 logger = Logger2.INSTANCE;
      boolean successful = task.isSuccessful();
      String empty = "";
      if (!successful) {
         if (Logger2.enabled) {
            try {
               FileWriter writer = Logger2.writer;
               if (writer != null) {
                  writer.write(System.currentTimeMillis() + " GoodAppMessagingService :: getInstanceId failed\n");
               }
            } catch (Exception e) {
               Logger2.logException$default(logger, e, null, false, 6);
            }
         }
         // The early return keeps the continuation from being resumed a second time below, since a
         // continuation may be resumed only once.
         continuation.resumeWith("");
         return;
      }
      InstanceIdResult result = task.getResult();
      String token;
      if (result != null) {
         token = result.getToken();
      } else {
         token = null;
      }
      // The caller gets its result before logging starts, so a slow log write does not hold up the
      // waiting coroutine.
      continuation.resumeWith(token != null ? token : empty);
      String message = "On Token fetch " + token;
      if (Logger2.enabled) {
         try {
            FileWriter writer = Logger2.writer;
            if (writer != null) {
               writer.write(System.currentTimeMillis() + " GoodAppMessagingService :: " + message + "\n");
            }
         } catch (Exception e) {
            Logger2.logException$default(logger, e, null, false, 6);
         }
      }
   }
}
