/*
 * Requests one page of suggestions near a latitude and longitude from the view model's SesRemote
 * and posts the SuggestResp to popularSuggestions. The flow matches the other tasks: invoke clones
 * through create, which copies the view model, coordinates, page and page size. invokeSuspend then
 * runs a label-driven state machine: state 0 sends the request, and state 1 receives the resumed
 * result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.request.Suggest;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import kotlinx.coroutines.CoroutineScope;

final class SuggestPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
  private static long xorKey = -7567350221207308087L;

  private CoroutineScope scope;
  
  private int label;
  
  private SearchViewModel viewModel;
  
  private Double latitude;
  
  private Double longitude;
  
  /**
   * page and pageSize are boxed and sent unchanged; no range check is made here.
   */
  private int page;
  
  private int pageSize;
  
  SuggestPageTask(SearchViewModel viewModel, Double latitude, Double longitude, int page, int pageSize, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.latitude = latitude;
    this.longitude = longitude;
    this.page = page;
    this.pageSize = pageSize;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    return ((SuggestPageTask) (Continuation) create(paramObject1, (Continuation) paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    AppSettings3 tc;
    try {
      Object result = paramObject;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      // A nonzero label means this is a resume after fetchNearbySuggests suspended; only 1 is
      // valid.
      if (i != 0) {
        if (i != 1)
          throw new IllegalStateException(decode(new char[]{}, 21383).intern());
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
      } else {
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
        RequestBase base = new RequestBase((Context) ActivityHolder2.getActivity());
        AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
        // Creates the shared AppSettings3 on first use; its query string must be non-null or the
        // task fails with a NullPointerException.
        if (AppSettings3.getInstance() == null) {
          AppSettings3.setInstance(new AppSettings3());
        } 
        tc = AppSettings3.getInstance();
        if (tc == null) {
          Intrinsics.throwNpe();
          throw null;
        } 
        String sessionId = tc.query;
        if (sessionId == null) {
          Intrinsics.throwNpe();
          throw null;
        } 
        // The final Boolean.TRUE is fixed for every page request, whatever page is asked for.
        base.setData(new Suggest(sessionId, this.latitude, this.longitude, Integer.valueOf(this.page), Integer.valueOf(this.pageSize), Boolean.TRUE));
        base.setMid("5");
        SesRemote remote = this.viewModel.repository;
        // Advancing label before the call is what lets a suspended call resume at the cast below
        // rather than sending the request again.
        this.label = 1;
        result = remote.fetchNearbySuggests(base, this);
        if (result == suspended)
          return suspended; 
      } 
      SuggestResp resp = (SuggestResp) result;
      this.viewModel.popularSuggestions.postValue(resp);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  // XOR-decodes an obfuscated string literal
  private static String decode(char[] chars, int seed) {
    char[] out = new char[chars.length];
    for (int index = 0; index < chars.length; index++)
      out[index] = (char) (int) (chars[index] ^ index * seed ^ xorKey);
    return new String(out);
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation2) {
    Intrinsics.checkParameterIsNotNull(paramContinuation2, decode(new char[]{}, 28979).intern());
    // The copy carries the same page and pageSize, so repeated invocations request the same page.
    SuggestPageTask suggestPageTask = new SuggestPageTask(this.viewModel, this.latitude, this.longitude, this.page, this.pageSize, paramContinuation2);
    suggestPageTask.scope = (CoroutineScope) paramObject;
    return (Continuation<Unit>) (Continuation) suggestPageTask;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and erased at run time, so checked
    // exceptions from the request also pass through undeclared.
    throw (T) thrown;
  }
}
