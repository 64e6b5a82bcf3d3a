/*
 * Sends the user's query, with the coordinates, to the view model's SesRemote through
 * fetchHistorySuggests and posts the SuggestResp to nearbySuggestions. invoke clones this task
 * through create, which copies the view model, query and coordinates, and runs invokeSuspend. That
 * method is a two-state machine on label: state 0 builds the HighLight request and may suspend in
 * the fetch, and state 1 takes the resumed result and posts it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.HighLight;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

final class SuggestTask extends SuspendLambda implements Function2<Object, Object, Object> {
  private static long xorKey = -885697606379696282L;

  private CoroutineScope scope;
  
  /**
   * 0 before the fetch, 1 once fetchHistorySuggests has been called; other values are rejected as
   * an illegal state.
   */
  private int label;
  
  private SearchViewModel viewModel;
  
  private String query;
  
  private Double latitude;
  
  private Double longitude;
  
  SuggestTask(SearchViewModel viewModel, String query, Double latitude, Double longitude, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.query = query;
    this.latitude = latitude;
    this.longitude = longitude;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    return ((SuggestTask) (Continuation) create(paramObject1, (Continuation) paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    boolean bool;
    AppSettings3 tc;
    try {
      Object result = paramObject;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      if (i != 0) {
        if (i != 1)
          throw new IllegalStateException(decode(new char[]{}, 2713).intern());
        // A fetch that failed is delivered on resume as Result.Failure and rethrown here.
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
      } else {
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
        List<String> list = new ArrayList<>();
        String str = this.query;
        // A null or empty query leaves the list empty; for example "cafe" gives ["cafe"] while ""
        // gives [].
        if (str == null || str.length() == 0) {
          bool = true;
        } else {
          bool = false;
        } 
        if (!bool)
          list.add(this.query); 
        RequestBase base = new RequestBase((Context) ActivityHolder2.getActivity());
        AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
        // Creates the shared AppSettings3 on first use; a null query string on it aborts the task
        // with a NullPointerException.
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
        // The trailing 0 and 10 are fixed for every request; only the session string, coordinates
        // and the optional query vary.
        base.setData(new HighLight(sessionId, this.latitude, this.longitude, (ArrayList) list, Integer.valueOf(0), Integer.valueOf(10)));
        base.setMid("3");
        SesRemote remote = this.viewModel.repository;
        // The label must be 1 before the call so that a suspended fetch resumes at the result cast
        // instead of rebuilding the request.
        this.label = 1;
        result = remote.fetchHistorySuggests(base, this);
        if (result == suspended)
          return suspended; 
      } 
      SuggestResp resp = (SuggestResp) result;
      this.viewModel.nearbySuggestions.postValue(resp);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  // XOR-decodes an obfuscated string literal
  private static String decode(char[] chars, int seed) {
    char[] out = new char[chars.length];
    for (int index = 0; index < chars.length; index++) {
      // Only the low 16 bits survive the final cast to char, so the rest of xorKey has no effect
      // on the result.
      long mixed = chars[index] ^ index * seed;
      out[index] = (char) (int) (mixed ^ xorKey);
    } 
    return new String(out);
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation2) {
    Intrinsics.checkParameterIsNotNull(paramContinuation2, decode(new char[]{}, 9629).intern());
    // The copy shares the query string and coordinates but starts with its own label at 0.
    SuggestTask suggestTask = new SuggestTask(this.viewModel, this.query, this.latitude, this.longitude, paramContinuation2);
    suggestTask.scope = (CoroutineScope) paramObject;
    return (Continuation<Unit>) (Continuation) suggestTask;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so checked exceptions also leave invokeSuspend without being
    // wrapped.
    throw (T) thrown;
  }
}
