package app.ui;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public class ListUtils extends RootBase {
    // Returns the shared empty list for size 0, a singleton list for size 1, the list itself otherwise.
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$optimizeReadOnlyList");
        int size = list.size();
        if (size == 0) {
            return (List<T>) EmptyList.INSTANCE;
        }
        if (size != 1) {
            return (List<T>) list;
        }
        List<T> singletonList = Collections.singletonList(list.get(0));
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }
}
