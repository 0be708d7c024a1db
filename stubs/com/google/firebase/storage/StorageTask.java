// Stand-in for Cloud Storage's StorageTask (not served here): a finished transfer of the local
// object store, seen as a play-services Task over its snapshot.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Lacks the pause, resume and cancel of Firebase's StorageTask, so a transfer can't be stopped.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
  private final Task<ResultT> result;

  StorageTask(Task<ResultT> result) {
    this.result = result;
  }

  /**
   * The transfer is over before a listener can be added, so there is no progress left to
   * report and the listener is not called.
   */
  public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
    result.addOnSuccessListener(listener);
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
    result.addOnSuccessListener(activity, listener);
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
    result.addOnSuccessListener(executor, listener);
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
    result.addOnFailureListener(listener);
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
    result.addOnFailureListener(activity, listener);
    return this;
  }

  @Override
  public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
    result.addOnFailureListener(executor, listener);
    return this;
  }

  @Override
  public Exception getException() {
    return result.getException();
  }

  @Override
  public ResultT getResult() {
    return result.getResult();
  }

  @Override
  public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
    return result.getResult(exceptionType);
  }

  @Override
  public boolean isCanceled() {
    return result.isCanceled();
  }

  @Override
  public boolean isComplete() {
    return result.isComplete();
  }

  @Override
  public boolean isSuccessful() {
    return result.isSuccessful();
  }
}
