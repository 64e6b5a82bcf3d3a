package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class ArrayOps extends ExtendedBase {
    // Copies source[startIndex, endIndex) into destination at destinationOffset;
    // bits 2, 4 and 8 of mask replace the offset, start and end with their defaults.
    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        Intrinsics.checkNotNullParameter(source, "$this$copyInto");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
