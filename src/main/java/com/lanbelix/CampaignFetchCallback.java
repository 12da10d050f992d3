/*
 * Serves two unrelated async callbacks from one object. As an RxJava Function it forwards a
 * campaigns response to InAppMessageStreamManager.F, and as a Task Continuation it forwards the
 * finished task to ConfigFetchHandler.a. The four generic fields are read with different types
 * depending on which role is used.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;

public final class CampaignFetchCallback implements Continuation, Function {

  /**
   * The constructor must be given values that match the role in use, because apply and then cast
   * them to different types and throw ClassCastException otherwise.
   */
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final Object fourthArg;
  public final Object owner;

  @Override
  public Object apply(Object obj) {
    Function function = (Function) fourthArg;
    FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) obj;
    // The fourth stored value goes in just before the response, after the three captured
    // arguments.
    return InAppMessageStreamManager.F(
        (InAppMessageStreamManager) this.owner,
        (String) firstArg,
        (Function) secondArg,
        (Function) thirdArg,
        function,
        response);
  }

  public CampaignFetchCallback(
      Object owner, Object first, Object second, Object third, Object fourth) {
    this.owner = owner;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = third;
    this.fourthArg = fourth;
  }

  @Override
  public Object then(Task task) {
    // The completed task is appended after the four captured values.
    return ConfigFetchHandler.a(
        (ConfigFetchHandler) this.owner,
        (Task) this.firstArg,
        (Task) this.secondArg,
        (Date) this.thirdArg,
        (Map) this.fourthArg,
        task);
  }
}
