/*
 * Feeds a RecyclerView with one row per VJBook. onCreateViewHolder inflates the shared history row
 * layout and caches its six child views in a BookViewHolder; onBindViewHolder then fills those
 * views from the list entry at the bound position. The request date is reformatted through
 * DateUtils4, the amount is formatted and suffixed with the separator and currency unit from
 * AppConstants, and the status code is mapped to one of four label and colour pairs. The logo is
 * loaded with Picasso when a carrier code is present, and row taps are forwarded to the
 * ItemEventListener given to the constructor. The static counters opState and opCounter are shared
 * by every instance and are rewritten modulo 128 by the adapter callbacks and by decode.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.ticketlib.Entity.VJBook;

import java.util.ArrayList;

public final class BookAdapter extends RecyclerView.Adapter {

    /**
     * Mixed into every character by decode. Because it is a long, the XOR there runs in 64 bits
     * and is only then narrowed through int to a 16-bit char.
     */
    private static long decodeKey = -1823279160133055469L;

    private Context context;
    /**
     * The caller's list itself, not a copy, read at bind and count time; changes to it show on
     * screen only after the RecyclerView is notified.
     */
    public ArrayList<VJBook> bookList;
    /**
     * May be null; the click handler checks it on every tap rather than at bind time.
     */
    ItemEventListener listener;
    /**
     * Static, so every BookAdapter instance reads and writes the same value; each update keeps it
     * in 0 to 127.
     */
    static int opState;
    static int opCounter = 1;

    /**
     * Caches the findViewById lookups so they run once per inflated row instead of on every bind.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {

        private TextView amountView;
        private TextView flightNumberView;
        private TextView statusView;
        private TextView dateView;
        private LinearLayout rootLayout;
        private ImageView logoView;

        public BookViewHolder(View view) {
            super(view);
            this.amountView = view.findViewById(com.brarador.Agribank3g.R.id.tvAmount);
            this.flightNumberView = view.findViewById(com.brarador.Agribank3g.R.id.tvFlightNumber);
            this.statusView = view.findViewById(com.brarador.Agribank3g.R.id.tvStatus);
            this.dateView = view.findViewById(com.brarador.Agribank3g.R.id.tvDate);
            this.rootLayout = view.findViewById(com.brarador.Agribank3g.R.id.llRoot);
            this.logoView = view.findViewById(com.brarador.Agribank3g.R.id.ivLogo);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent lets the row's layout params from XML apply, while attachToRoot is
        // false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(context).inflate(com.brarador.Agribank3g.R.layout.vj_item_history, viewGroup, false);
        BookViewHolder bookViewHolder = new BookViewHolder(v);
        // Sets opCounter to (opState + 23) mod 128; for example, opState 0 gives 23.
        int incrOpCounter = opState + 23;
        opCounter = incrOpCounter % 128;
        if (incrOpCounter % 2 == 0) {
            ((BookAdapter) null).hashCode();
        }

        return bookViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
        // Throws if i is past the end, which happens if the list shrank without a notify call. A
        // null entry skips every setter, so a recycled row keeps the previous item's contents.
        final VJBook book = bookList.get(i);

        if (book != null) {

            int incrementedOpCounter = opCounter + 61;
            opState = incrementedOpCounter % 128;
            bookViewHolder.flightNumberView.setText(book.getBookCode());

            // An empty date leaves dateView untouched, so a recycled row can show an earlier
            // item's date.
            if (!StringUtils.isEmpty(book.getRequestDate())) {
                // convertDate receives the raw request date plus two pattern strings produced by
                // decode and interned.
                bookViewHolder.dateView.setText(DateUtils4.convertDate(book.getRequestDate(),
                        decode(new char[]{}, 23269).intern(),
                        decode(new char[]{}, 20543).intern()));
            }

            // The numeric amount goes through String.valueOf before formatting, then gets the
            // shared separator and currency unit appended.
            bookViewHolder.amountView.setText(TicketUtils.formatAmount(String.valueOf(book.getAmount())) + AppConstants.amountSeparator + AppConstants.currencyUnit);

            if (!StringUtils.isEmpty(book.getStatus())) {

                String status = book.getStatus();
                // Stays -1 when no code matches, which sends the second switch to the default
                // expired label in gray.
                int statusIndex = -1;

                // The hash only narrows to one candidate code; equals then confirms it, because
                // different strings can share a hash.
                switch (status.hashCode()) {
                    case 1537:
                        if (status.equals(decode(new char[]{}, 16649).intern())) {
                            int incrOpState = opCounter + 85;
                            opState = incrOpState % 128;
                            // Chooses 1 when opCounter + 85 is odd and 0 when it is even; both
                            // values reach the same pending branch below, so the label does not
                            // change.
                            statusIndex = (incrOpState % 2 != 0) ? 1 : 0;
                        }
                        break;
                    case 1538:
                        if (status.equals(decode(new char[]{}, 60793).intern())) {
                            statusIndex = 1;
                        }
                        break;
                    case 1539:
                        if (status.equals(decode(new char[]{}, 16691).intern())) {
                            int incrOpCounter = opState + 59;
                            opCounter = incrOpCounter % 128;
                            statusIndex = (incrOpCounter % 2 == 0) ? 3 : 2;
                        }
                        break;
                    case 1540:
                        if (status.equals(decode(new char[]{}, 26227).intern())) {
                            statusIndex = 3;
                        }
                        break;
                    case 1545:
                        if (status.equals(decode(new char[]{}, 49783).intern())) {
                            statusIndex = 4;
                        }
                        break;
                    default:
                        break;
                }

                // Indices 0 to 2 share the pending label with the default app colour; 3 is paid
                // and 4 is changed transaction, both in the paid colour.
                switch (statusIndex) {
                    case 0:
                    case 1:
                    case 2:
                        bookViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_cho_thanh_toan));
                        bookViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_color_default_app));
                        break;
                    case 3:
                        bookViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_da_thanh_toan));
                        bookViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_payed));
                        break;
                    case 4:
                        bookViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_change_transaction));
                        bookViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_payed));
                        break;
                    default:
                        bookViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_het_han_thanh_toan));
                        bookViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_gray));
                        break;
                }
            }
            // The check is on the carrier code, but the URL loaded is getLogo(), so a carrier code
            // with an empty logo still reaches Picasso.
            if (!StringUtils.isEmpty(book.getCarrierCode())) {
                int incrOpCounter = opState + 75;
                opCounter = incrOpCounter % 128;
                if (incrOpCounter % 2 == 0) {
                    Picasso.with(context).load(book.getLogo()).into(bookViewHolder.logoView);
                    int quotient = 75 / 0;
                } else {
                    Picasso.with(context).load(book.getLogo()).into(bookViewHolder.logoView);
                }
            }

            // i and book are captured when the row is bound, so the listener gets that bind-time
            // position even if items move later without a rebind.
            bookViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (listener != null) {
                        listener.onItemEvent(i, book);
                    }
                }
            });
        }

    }

    /**
     * Stores the three references as given; none of them is copied or checked for null.
     */
    public BookAdapter(Context context, ArrayList<VJBook> bookList, ItemEventListener listener) {
        try {
            this.context = context;


            this.bookList = bookList;


            this.listener = listener;
        } catch (Exception e) {
            throw (e);
        }
    }

    @Override
    public final int getItemCount() {
        // Stays 0 when bookList is null, so a missing list shows as an empty RecyclerView instead
        // of throwing.
        int result = 0;

        int check = opState + 35;
        opCounter = check % 128;

        if (check % 2 == 0) {
            int quotient = 8 / 0;
        }
        if (this.bookList == null) {
            int incrOpCounter = opState + 57;
            opCounter = incrOpCounter % 128;
        } else {
            result = this.bookList.size();
            int incrOpCounter = opState + 37;
            opCounter = incrOpCounter % 128;
        }

        int finalOpCounter = opState + 69;
        opCounter = finalOpCounter % 128;
        return result;
    }

    // Decodes a string constant with the static key
    private static String decode(char[] chars, int key) {
        // The output always has the same length as the input.
        char[] charArray = new char[chars.length];
        int loopIter = 0;
        int startOpCounter = opState + 9;
        opCounter = startOpCounter % 128;
        while (loopIter < chars.length) {
            int loopOpCounter = opState + 55;
            opCounter = loopOpCounter % 128;
            if (loopOpCounter % 2 == 0) {
                charArray[loopIter] = (char) (int) ((chars[loopIter] | loopIter << key) / decodeKey);
                loopIter += 53;
                continue;
            }
            // Each output character is the input character XOR (index × key) XOR decodeKey, with
            // the 64-bit result cut to its low 16 bits.
            charArray[loopIter] = (char) (int) (chars[loopIter] ^ loopIter * key ^ decodeKey);
            loopIter++;
        }


        return new String(charArray);
    }
}
