/*
 * Checks whether an encrypted verifier file decrypts to the text the manager expects for this user
 * and secret. The file is decrypted into the manager's temp file, which is then read as UTF-8 and
 * compared with buildVerifierText. A missing file, a missing temp output or any exception gives
 * false. The body never suspends, so run() can call invokeSuspend directly, while create and
 * invoke let it start as a coroutine block bound to a scope.
 */
package app.backup.remote;

import app.base.CoroutineUtils;

import java.io.File;
import java.util.Objects;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.remote.UserDataBackupRestoreManager$isVerifierMatches$2", f = "UserDataBackupRestoreManager.kt", l = {}, m = "invokeSuspend")
public final class VerifyBackupCoroutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
  // Set only by create; it stays null for instances built through the public constructors.
  public CoroutineScope scope;
  public final UserDataBackupRestoreManager manager;
  public final File file;
  public final String userId;
  public final String secret;

  public VerifyBackupCoroutine(UserDataBackupRestoreManager manager, File file, String userId, String secret,
      Continuation completion) {
    super(2, completion);
    this.manager = manager;
    this.file = file;
    this.userId = userId;
    this.secret = secret;
  }

  public VerifyBackupCoroutine(UserDataBackupRestoreManager manager, File file, String userId, String secret) {
    this(manager, file, userId, secret, null);
  }

  /**
   * Runs the check on the calling thread.
   */
  public final boolean run() {
    // The cast unboxes the Boolean that invokeSuspend returns; no suspension marker can come back,
    // because the body makes no suspending calls.
    return (Boolean) invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    VerifyBackupCoroutine coroutine = new VerifyBackupCoroutine(manager, file, userId, secret, completion);
    coroutine.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(CoroutineScope value, Continuation<? super Boolean> completion) {
    return ((VerifyBackupCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineUtils.throwOnFailure(result);
    boolean matches = false;
    try {
      if (file.exists()) {
        File tempFile = manager.getTempFile();
        manager.decryptFile(Cipher.DECRYPT_MODE, userId, secret, file, tempFile);
        if (tempFile.exists()) {
          String verifierText = FilesKt.readText(tempFile, Charsets.UTF_8);
          manager.logger.log(
              "UserDataBackupRestoreManager",
              "verifier file read"
          );
          // Objects.equals returns false rather than throwing when the expected text is null.
          matches = Objects.equals(verifierText,
              UserDataBackupRestoreManager.buildVerifierText(manager, secret, userId));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return matches;
  }
}
