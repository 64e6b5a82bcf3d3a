package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brarador.seslib.networks.entities.request.DetailRequest;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.LikeResp;
import com.brarador.seslib.networks.entities.response.SesDetailResp;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SesDetailViewModel extends ContentViewModel {
    final SesRemote service;

    final MutableLiveData<SesDetailResp> detailLiveData;

    final MutableLiveData<LikeResp> likeLiveData;

    private static char[] charTable =  {};

    private static char charKey = '\u0005';
    public SesDetailViewModel(SesRemote service) {
        Intrinsics.checkNotNull(service, decodeChars((byte) 12, new char[]{}, 9).intern());
        this.service = service;
        detailLiveData = new MutableLiveData<>();
        likeLiveData = new MutableLiveData<>();
    }

    private static int stateIndex = 1;

    private static int stateCounter = 0;

    public final Job loadDetail(DetailRequest request) {
        Intrinsics.checkNotNull(request, decodeChars((byte) 27, new char[]{}, 7).intern());

        final class LoadDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            private static long keyValue = 6074936411931068630L;
            private static char[] table =  {};

            private static int counter = 0;

            private static int stateFlag = 1;

            private static String decodeText(int length, int offset, char key) {
                int state = stateFlag + 13;
                counter = state % 128;
                char[] cs;
                int index;
                if (state % 2 != 0) {
                    cs = new char[length];
                    index = 1;
                } else {
                    cs = new char[length];
                    index = 0;
                }
                while (index < length) {
                    cs[index] = (char) (int) (table[offset + index] ^ index * keyValue ^ key);
                    index++;
                }
                String text = new String(cs);
                stateFlag = (counter + 63) % 128;
                return text;
            }
            private Object savedLiveData;
            private int label;
            private CoroutineScope scope;
            private SesDetailViewModel viewModel;

            private DetailRequest request;

            LoadDetailCoroutine(SesDetailViewModel viewModel, DetailRequest request, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
                this.request = request;
            }

            @Override
            public final Object invokeSuspend(Object o1) {
                MutableLiveData liveData;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        if (o1 instanceof kotlin.Result.Failure) {
                            int state = stateFlag + 113;
                            counter = state % 128;
                            if (state % 2 == 0) {
                                throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                            }
                            Throwable ex = ((kotlin.Result.Failure) o1).exception;
                            int length = ((Object[]) null).length;
                            throw sneakyThrow(ex);
                        }
                        liveData = this.viewModel.detailLiveData;
                        SesRemote service = this.viewModel.service;
                        RequestBase base = new RequestBase((Context) ActivityHolder2.getActivity()).setData(this.request);
                        savedLiveData = liveData;
                        label = 1;
                        Object result = service.fetchSesDetail(base, this);
                        if (result == suspended) {
                            int state = counter + 83;
                            stateFlag = state % 128;
                            if (state % 2 == 0) {
                                ((LoadDetailCoroutine) null).hashCode();
                            }
                            return suspended;
                        }
                        o1 = result;
                        break;
                    }

                    case 1: {
                        int state = counter + 13;
                        stateFlag = state % 128;
                        if (state % 2 == 0) {
                            liveData = (MutableLiveData) this.savedLiveData;
                            boolean failed = o1 instanceof kotlin.Result.Failure;
                            int unused = 34 / 0;
                            if (failed) {
                                throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                            }
                        } else {
                            liveData = (MutableLiveData) this.savedLiveData;
                            if (o1 instanceof kotlin.Result.Failure) {
                                throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                            }
                        }
                        break;
                    }

                    default:
                        throw new IllegalStateException(decodeText(47, 10, '\ua413').intern());
                }
                liveData.setValue(o1);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
                Intrinsics.checkNotNull(completion, decodeText(10, 0, '\u1984').intern());
                LoadDetailCoroutine loadDetailCoroutine = new LoadDetailCoroutine(viewModel, request, completion);
                loadDetailCoroutine.scope = (CoroutineScope) o1;
                int state = counter + 99;
                stateFlag = state % 128;
                if (state % 2 == 0) {
                    int unused = 47 / 0;
                }
                return (Continuation<Unit>) (Continuation) loadDetailCoroutine;
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                int state = stateFlag + 71;
                counter = state % 128;
                int i = state % 2 != 0 ? 31 : 53;
                Object object = ((LoadDetailCoroutine) (Continuation) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                if (i != 53) {
                    ((LoadDetailCoroutine) null).hashCode();
                }
                state = stateFlag + 95;
                counter = state % 128;
                if (state % 2 != 0) {
                    int unused = 45 / 0;
                }
                return object;
            }
        }

        Job job = ContentViewModel.load(this, (Function2) new LoadDetailCoroutine(this, request, null), null);
        stateCounter = (stateIndex + 71) % 128;

        return job;
    }

    public final Job sendLike(String value, boolean flag) {
        Intrinsics.checkNotNull(value, decodeChars((byte) 36, new char[]{}, 9).intern());

        final class SendLikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            private static int counter = 0;
            private static int stateFlag = 1;
            private static int[] table =  {};

            private CoroutineScope scope;

            private int state;

            private SesDetailViewModel viewModel;

            private String value;
            private boolean flag;

            SendLikeCoroutine(SesDetailViewModel viewModel, String value, boolean flag, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
                this.value = value;
                this.flag = flag;
            }

            @Override
            public final Object invokeSuspend(Object o1) {
                Object object;
                int entry = counter + 77;
                stateFlag = entry % 128;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.state;
                if (entry % 2 == 0) {
                    int unused = 15 / 0;
                }

                switch (state) {
                    case 0: {
                        if (o1 instanceof kotlin.Result.Failure) throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                        RequestBase base = new RequestBase((Context) ActivityHolder2.getActivity());

                        AppSettings3.Sentinel companion = AppSettings3.sentinel;
                        if (AppSettings3.getInstance() == null) {
                            AppSettings3.setInstance(new AppSettings3());
                        }
                        AppSettings3 instance = AppSettings3.getInstance();
                        if (instance == null) {
                            int check = counter + 59;
                            stateFlag = check % 128;
                            if (check % 2 != 0) {
                                Intrinsics.throwNpe();
                            } else {
                                Intrinsics.throwNpe();
                                int length = ((Object[]) null).length;
                            }
                        }
                        String str = instance.query;
                        if (str == null) {
                            stateFlag = (counter + 61) % 128;
                            Intrinsics.throwNpe();
                        }
                        base.setData(new Like(str, this.value, Boolean.valueOf(this.flag)));
                        base.setMid("7");
                        SesRemote service = this.viewModel.service;
                        this.state = 1;
                        object = service.postLike(base, this);
                        if (object == suspended) {
                            int check = counter + 115;
                            stateFlag = check % 128;
                            if (check % 2 == 0) {
                                int unused = 15 / 0;
                            }
                            return suspended;
                        }
                        break;
                    }

                    case 1: {
                        int check = counter + 109;
                        stateFlag = check % 128;
                        if (check % 2 == 0) {
                            boolean failed = o1 instanceof kotlin.Result.Failure;
                            int length = ((Object[]) null).length;
                            if (failed) {
                                throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                            }
                        } else if (o1 instanceof kotlin.Result.Failure) {
                            throw sneakyThrow(((kotlin.Result.Failure) o1).exception);
                        }
                        object = o1;
                        break;
                    }

                    default:
                        throw new IllegalStateException(decodeInts(new int[]{}, 47).intern());
                }
                viewModel.likeLiveData.postValue((LikeResp) object);
                return Unit.INSTANCE;
            }

            private static String decodeInts(int[] src, int length) {
                char[] dstI = new char[4];
                char[] dst = new char[src.length << 1];
                int[] table = SendLikeCoroutine.table.clone();
                counter = (stateFlag + 107) % 128;
                for (int i = 0; i < src.length; i += 2) {
                    stateFlag = (counter + 73) % 128;
                    dstI[0] = (char) (src[i] >> 16);
                    dstI[1] = (char) src[i];
                    dstI[2] = (char) (src[i + 1] >> 16);
                    dstI[3] = (char) src[i + 1];
                    BlockCipher.process(dstI, table, false);
                    int position = i << 1;
                    dst[position] = dstI[0];
                    dst[position + 1] = dstI[1];
                    dst[position + 2] = dstI[2];
                    dst[position + 3] = dstI[3];
                }
                String returnString = new String(dst, 0, length);
                int state = counter + 69;
                stateFlag = state % 128;
                if ((state % 2) == 0) {
                    int nullLength = ((Object[]) null).length;
                }
                return returnString;
            }

            @Override
            public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
                Intrinsics.checkNotNull(completion, decodeInts(new int[]{}, 10).intern());
                SendLikeCoroutine likeCoroutine = new SendLikeCoroutine(this.viewModel, this.value, this.flag, completion);
                likeCoroutine.scope = (CoroutineScope) o1;
                int state = counter + 53;
                stateFlag = state % 128;
                if ((state % 2) != 0) {
                    return (Continuation<Unit>) (Continuation) likeCoroutine;
                }
                int unused = 77 / 0;
                return (Continuation<Unit>) (Continuation) likeCoroutine;
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                stateFlag = (counter + 107) % 128;
                Object object = ((SendLikeCoroutine) (Continuation) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                stateFlag = (counter + 37) % 128;
                return object;
            }
        }

        Job job = ContentViewModel.load(this, (Function2) new SendLikeCoroutine(this, value, flag, null), null);
        stateCounter = (stateIndex + 3) % 128;

        return job;
    }

    // Decodes an obfuscated string constant using the character table.
    private static String decodeChars(byte shift, char[] src, int length) {
        char[] table = charTable;
        char hashKey = charKey;
        char[] dst = new char[length];
        if (length % 2 != 0) {
            int state = stateIndex + 99;
            stateCounter = state % 128;
            if (state % 2 != 0) {
                length += 68;
                dst[length] = (char) (src[length] * shift);
            } else {
                length--;
                dst[length] = (char) (src[length] - shift);
            }
        }
        if (length > 1) {
            stateCounter = (stateIndex + 27) % 128;
            int i = 0;
            while (i < length) {
                stateCounter = (stateIndex + 15) % 128;

                char c = src[i];
                char next = src[i + 1];
                if (c == next) {
                    dst[i] = (char) (c - shift);
                    dst[i + 1] = (char) (next - shift);
                } else {
                    int row = CharCipher.row(c, hashKey);
                    int column = CharCipher.column(c, hashKey);
                    int row2 = CharCipher.row(next, hashKey);
                    int column2 = CharCipher.column(next, hashKey);
                    if (column == column2) {
                        int shifted = CharCipher.shift(row, hashKey);
                        int shifted2 = CharCipher.shift(row2, hashKey);
                        int index = CharCipher.index(shifted, column, hashKey);
                        int index2 = CharCipher.index(shifted2, column2, hashKey);
                        dst[i] = table[index];
                        dst[i + 1] = table[index2];
                        stateIndex = (stateCounter + 9) % 128;
                    }
                    else
                        if (row == row2) {
                            int shifted = CharCipher.shift(column, hashKey);
                            int shifted2 = CharCipher.shift(column2, hashKey);
                            int index = CharCipher.index(row, shifted, hashKey);
                            int index2 = CharCipher.index(row2, shifted2, hashKey);
                            dst[i] = table[index];
                            dst[i + 1] = table[index2];
                        }
                        else {
                            int index = CharCipher.index(row, column2, hashKey);
                            int index2 = CharCipher.index(row2, column, hashKey);
                            dst[i] = table[index];
                            dst[i + 1] = table[index2];
                        }
                }
                i += 2;
            }

        }
        return new String(dst);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
