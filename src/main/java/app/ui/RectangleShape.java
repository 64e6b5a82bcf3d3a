package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.brarador.networkconnect.config.VNPNCConfig;

public final class RectangleShape implements ContentModels.ViewFactory {
    public String name;
    public AnimatableFloatValue roundness;
    public AnimatableValue<PointF, PointF> position;
    public AnimatableValue<PointF, PointF> size;
    private boolean hidden;
    public static ConfigBuilder setupHelper;

    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final TreeNode2 createContent(LottieDrawable host, BaseLayer layer) {
        return new RoundRectContent(host, layer, this);
    }

    @Override
    public final String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }

    public RectangleShape(String str, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size, AnimatableFloatValue paint2, boolean z) {
        this.name = str;
        this.position = position;
        this.size = size;
        this.roundness = paint2;
        this.hidden = z;
    }

    public RectangleShape() {
    }

    public static class ConfigBuilder {
        private static int tick;
        private static char gridWidth = '\u0005';
        private static int tock = 1;
        private static char[] alphabet = {};
        public AppState state;

        public ConfigBuilder(String key, String name, String type, String extra) {
            try {
                this.state = new AppState();
                this.state.key = key;
                this.state.name = name;
                this.state.type = type;
                this.state.extra = extra;
            } catch (Exception e) {
                throw e;
            }
        }

        public final Error setup() {
            int step = tick + 15;
            tock = step % 128;
            if (StringUtils.isEmpty(this.state.key)) {
                Error error = new Error(new Exception(decodeText((byte) 73, new char[]{}, 37).intern()));
                int next = tick + 33;
                tock = next % 128;
                return error;
            }
            LocationData data = new LocationData();
            data.key = this.state.key;
            data.token = this.state.token;
            data.mode = decodeText((byte) 100, new char[]{}, 3).intern();
            return VNPNCConfig.setup(data, new VNPNCConfig.SetupCallback() {
                @Override
                public final void onParseData(String parsedData) {
                    stateOf(ConfigBuilder.this).parsedData = parsedData;
                }
            });
        }

        // Playfair-style pair decoding over a grid of gridWidth columns
        private static String decodeText(byte shift, char[] input, int length) {
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = tock + 59;
                tick = step % 128;
                for (int i = 0; i < length; i += 2) {
                    int next = tick + 9;
                    tock = next % 128;
                    char first;
                    char second;
                    if (next % 2 == 0) {
                        first = input[i];
                        second = input[i / 1];
                    } else {
                        first = input[i];
                        second = input[i + 1];
                    }
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharCipher.rowOf(first, gridWidth);
                    int firstColumn = CharCipher.columnOf(first, gridWidth);
                    int secondRow = CharCipher.rowOf(second, gridWidth);
                    int secondColumn = CharCipher.columnOf(second, gridWidth);
                    if (firstColumn == secondColumn) {
                        int turn = tick + 67;
                        tock = turn % 128;
                        int shiftedFirst = CharCipher.shift(firstRow, gridWidth);
                        int shiftedSecond = CharCipher.shift(secondRow, gridWidth);
                        output[i] = alphabet[CharCipher.cellAt(shiftedFirst, firstColumn, gridWidth)];
                        output[i + 1] = alphabet[CharCipher.cellAt(shiftedSecond, secondColumn, gridWidth)];
                    } else if (firstRow == secondRow) {
                        int turn = tock + 67;
                        tick = turn % 128;
                        int shiftedFirst = CharCipher.shift(firstColumn, gridWidth);
                        int shiftedSecond = CharCipher.shift(secondColumn, gridWidth);
                        output[i] = alphabet[CharCipher.cellAt(firstRow, shiftedFirst, gridWidth)];
                        output[i + 1] = alphabet[CharCipher.cellAt(secondRow, shiftedSecond, gridWidth)];
                    } else {
                        output[i] = alphabet[CharCipher.cellAt(firstRow, secondColumn, gridWidth)];
                        output[i + 1] = alphabet[CharCipher.cellAt(secondRow, firstColumn, gridWidth)];
                    }
                }
            }
            return new String(output);
        }

        static AppState stateOf(ConfigBuilder builder) {
            int step = tick + 125;
            tock = step % 128;
            AppState state = builder.state;
            int next = tock + 63;
            tick = next % 128;
            if (next % 2 != 0) {
                return state;
            }
            // throws NullPointerException on even rounds
            int length = ((Object[]) null).length;
            return state;
        }
    }
}
