package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJAncillaryFlight;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

final class AddOnChoiceListener implements ConfirmListener
{

    private static char   gridKey  = '\u0004';
    private static char[] alphabet = {};

    private AddOnActivity activity;

    AddOnChoiceListener(AddOnActivity caller)
    {
        activity = caller;
    }

    @Override
    public final void onConfirmResult(int i, int j, Object item1, Object item2, FlightConstants.AncillaryType2 type)
    {
        VJPassenger p = (VJPassenger) item1;
        SegmentQH s = (SegmentQH) item2;

        String title = null;
        ArrayList<VJAncillaryFlight> items = new ArrayList<>();

        if (type != null)
        {
            switch (type)
            {
                case BAG:
                    ArrayList<VJAncillaryFlight> baseList = AddOnActivity.findFlightAncillaries(
                            activity, p, unpackKey((byte) 18, new char[]{}, 3).intern()
                    );

                    int weight = p.getTypeOfJourney() == 1
                            ? p.getAllowBuyDepartBag()
                            : p.getAllowBuyReturnBag();

                    items = AddOnActivity.filterByWeight(baseList, weight,
                            p.getTypeOfJourney() == 1
                                    ? p.getAllowBuyDepartBagType()
                                    : p.getAllowBuyReturnBagType());
                    title = activity.getString(R.string.vmb20_label_hanh_ly);
                    break;

                case MEAL:
                    title = activity.getString(R.string.vmb20_label_chon_suat_an);
                    items = AddOnActivity.findSegmentAncillaries(
                            activity, p, s, unpackKey((byte) 46, new char[]{}, 4).intern()
                    );
                    break;

                case CHECKIN:
                    title = activity.getString(R.string.vmb20_lbl_priority_checkin);
                    items = AddOnActivity.findSegmentAncillaries(
                            activity, p, s, unpackKey((byte) 88, new char[]{}, 8).intern()
                    );
                    break;

                case VOUCHER:
                    title = activity.getString(R.string.vmb20_phong_cho_thuong_gia);
                    items = AddOnActivity.findSegmentAncillaries(
                            activity, p, s, unpackKey((byte) 3, new char[]{}, 7).intern()
                    );
                    break;
            }

            if (items.size() > 0)
                AddOnActivity.showAncillaryDialog(activity, items, title, i, j, type);
        }
    }

    // decodes a string stored as character pairs enciphered on a grid
    private static String unpackKey(byte offset, char[] data, int length)
    {
        char[] table = alphabet;
        char key = gridKey;
        char[] out = new char[length];

        // an odd trailing character is only shifted
        if (length % 2 != 0)
        {
            length--;
            out[length] = (char) (data[length] - offset);
        }

        if (length > 1)
        {
            for (int k = 0; k < length; k += 2)
            {
                char first = data[k];
                char second = data[k + 1];

                if (first == second)
                {
                    out[k] = (char) (first - offset);
                    out[k + 1] = (char) (second - offset);
                    continue;
                }

                int row1 = PairCipher.rowOf(first, key);
                int col1 = PairCipher.columnOf(first, key);
                int row2 = PairCipher.rowOf(second, key);
                int col2 = PairCipher.columnOf(second, key);

                if (col1 != col2)
                {
                    if (row1 == row2)
                    {
                        int shifted1 = PairCipher.shift(col1, key);
                        int shifted2 = PairCipher.shift(col2, key);
                        int cell1 = PairCipher.cellAt(row1, shifted1, key);
                        int cell2 = PairCipher.cellAt(row2, shifted2, key);
                        out[k] = table[cell1];
                        out[k + 1] = table[cell2];
                    }
                    else
                    {
                        int cell1 = PairCipher.cellAt(row1, col2, key);
                        int cell2 = PairCipher.cellAt(row2, col1, key);
                        out[k] = table[cell1];
                        out[k + 1] = table[cell2];
                    }
                }
                else
                {
                    int shifted1 = PairCipher.shift(row1, key);
                    int shifted2 = PairCipher.shift(row2, key);
                    int cell1 = PairCipher.cellAt(shifted1, col1, key);
                    int cell2 = PairCipher.cellAt(shifted2, col2, key);
                    out[k] = table[cell1];
                    out[k + 1] = table[cell2];
                }
            }
        }

        return new String(out);
    }
}
