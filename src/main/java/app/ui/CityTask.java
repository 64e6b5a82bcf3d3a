/*
 * Asks the SesRemote repository of a SearchViewModel for cities near a latitude and longitude, and
 * posts the response to the view model's cities field. It runs as a Kotlin suspend lambda: invoke
 * gets a fresh copy from create, which copies the captured view model and coordinates and stores
 * the scope, then starts invokeSuspend with Unit. invokeSuspend is a two-state machine keyed on
 * label. State 0 builds and sends the request and returns COROUTINE_SUSPENDED if fetchCities
 * suspends; the coroutine machinery later calls it again in state 1 with the fetched value, which
 * is cast and posted.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.City;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CityResp;

import kotlinx.coroutines.CoroutineScope;

final class CityTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Subtracted from every table entry that decode looks up.
   */
  private static int shift = 285;

  /**
   * Picks decode's byte-array branch; the char and int branches are reached only when this is
   * false.
   */
  private static boolean useBytes = true;

  private static char[] alphabet = {};

  private static boolean useChars = true;

  private CoroutineScope scope;
  
  /**
   * Resume point of the state machine: 0 before the request is sent, 1 after fetchCities has been
   * called; any other value throws IllegalStateException.
   */
  private int label;
  
  private SearchViewModel viewModel;
  
  private Double latitude;
  
  private Double longitude;
  
  /**
   * The arity 2 passed to SuspendLambda matches invoke's two parameters; completion is the
   * continuation resumed when this task finishes.
   */
  CityTask(SearchViewModel viewModel, Double latitude, Double longitude, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.latitude = latitude;
    this.longitude = longitude;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    // Each call runs on a new instance from create, so the label changes made by invokeSuspend
    // happen on that copy, not on the receiver.
    return ((CityTask) (Continuation) create(paramObject1, (Continuation) paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    try {
      Object result = paramObject;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      if (i != 0) {
        if (i != 1)
          throw new IllegalStateException(decode(127, null, null, new byte[]{}).intern());
        // On resume, a failure from fetchCities arrives as Result.Failure and is rethrown here
        // instead of reaching the CityResp cast.
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
      } else {
        if (paramObject instanceof kotlin.Result.Failure)
          throw ((kotlin.Result.Failure) paramObject).exception;
        RequestBase base = new RequestBase((Context) ActivityHolder2.getActivity());
        AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
        // Lazily creates the shared AppSettings3 instance, so the null check that follows only
        // guards the re-read.
        if (AppSettings3.getInstance() == null) {
          AppSettings3.setInstance(new AppSettings3());
        } 
        AppSettings3 tc = AppSettings3.getInstance();
        if (tc == null) {
          Intrinsics.throwNpe();
          throw null;
        } 
        // The settings' query string is required; if it is null, a NullPointerException ends the
        // task before any request is sent.
        String sessionId = tc.query;
        if (sessionId == null) {
          Intrinsics.throwNpe();
          throw null;
        } 
        // The boxed coordinates may be null and are passed to City unchanged; the mid is 6 here, 5
        // in SuggestPageTask and 3 in SuggestTask.
        base.setData(new City(sessionId, this.latitude, this.longitude));
        base.setMid("6");
        SesRemote remote = this.viewModel.repository;
        // label is set before the call so that, if fetchCities suspends, the resumed call skips
        // the request building and goes straight to the cast.
        this.label = 1;
        result = remote.fetchCities(base, this);
        if (result == suspended)
          return suspended; 
      } 
      CityResp resp = (CityResp) result;
      this.viewModel.cities.postValue(resp);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  // Decodes an obfuscated string literal through the alphabet table, reading the source backwards
  private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
    char[] table = alphabet;
    int delta = shift;
    // Output position index takes the input element at length-1-index, adds offset to it (bytes)
    // or subtracts offset (chars, ints), looks that index up in the table and subtracts shift.
    if (useBytes) {
      int length = bytes.length;
      char[] out = new char[length];
      for (int index = 0; index < length; index++)
        out[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
      return new String(out);
    } 
    if (useChars) {
      int length = chars.length;
      char[] out = new char[length];
      for (int index = 0; index < length; index++)
        out[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
      return new String(out);
    } 
    int length = ints.length;
    char[] out = new char[length];
    for (int index = 0; index < length; index++)
      out[index] = (char) (table[ints[length - 1 - index] - offset] - delta);
    return new String(out);
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation2) {
    Intrinsics.checkParameterIsNotNull(paramContinuation2, decode(127, null, null, new byte[]{}).intern());
    CityTask cityTask = new CityTask(this.viewModel, this.latitude, this.longitude, paramContinuation2);
    // Stores the scope handed to invoke on the copy, not on this instance.
    cityTask.scope = (CoroutineScope) paramObject;
    return (Continuation<Unit>) (Continuation) cityTask;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable, checked or not, propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
    throw (T) thrown;
  }
}
