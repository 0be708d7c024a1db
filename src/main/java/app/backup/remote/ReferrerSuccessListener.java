/*
 * Sums a score over every field of a fetched document and resumes a waiting coroutine with it; a
 * document with no data gives 0.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ReferrerSuccessListener implements OnSuccessListener<DocumentSnapshot> {
  public final Continuation<Integer> continuation;

  public ReferrerSuccessListener(Continuation<Integer> continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onSuccess(DocumentSnapshot snapshot) {
    Map<String, Object> data = snapshot.getData();
    int score = 0;
    if (data != null) {
      for (Map.Entry<String, Object> entry : data.entrySet()) {
        Object value = entry.getValue();
        String text;
        boolean flag;
        if (value != null && (text = value.toString()) != null) {
          // Boolean.parseBoolean accepts "true" in any case and treats all other text as false, so
          // fields {a:"TRUE", b:"yes", c:null} score 10 + 1 + 1 = 12.
          flag = Boolean.parseBoolean(text);
        } else {
          flag = false;
        }
        // "true" entries weigh 10, all others 1
        score += flag ? 10 : 1;
      }
    }
    continuation.resumeWith(score);
  }
}
