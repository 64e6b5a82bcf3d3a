/*
 * Bottom-sheet rating dialog. When it is created, it binds its views, shows a loading dialog and
 * starts two requests: one returns hint categories tagged by star, the other returns per-star
 * messages. The results are stored in allHints and starHints, which loadHints and updateStarLabels
 * filter by the current rating. Tapping a hint or typing in the other field rebuilds feedback from
 * the typed text plus the selected hints. On error, each request closes the loading dialog and
 * also closes the sheet if it is showing.
 */
package app.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarador.Agribank3g.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class RatingDialog extends BottomSheetDialogHelper {

    private static long decryptKeyLong = 4115285625806383539L;
    private static char decryptKeyChar;
    private static int decryptKeyInt;
    static int stateA = 1;
    static int stateB;

    private ImageView closeButton;
    private TextView message1;
    private TextView message2;
    private RatingBar ratingBar;
    private RecyclerView hintsList;
    private EditText otherInput;
    private TextView submitButton;

    /**
     * Label strings at indexes 0..4, used for ratings 1..5 in updateStarLabels.
     */
    private final int[] starLabelIds;
    private final DirectionResponseParser submitRequest;
    private final RatingListParser hintsRequest;

    /**
     * Stays null until onDialogCreated runs; submitRequest's success callback checks for that.
     */
    RatingHintAdapter hintsAdapter;
    /**
     * Hints the user has toggled on, in tap order. Each buildFeedback call adds or removes at most
     * one.
     */
    final List<String> selectedHints;
    private List<CategoryData> allHints;
    private List<CategoryInfo> starHints;
    final ValueCallback3<HashMap<String, String>> resultCallback;
    /**
     * Combined feedback text. Every buildFeedback call resets it to empty and then rebuilds it.
     */
    String feedback;
    /**
     * Current star count. It decides which hints loadHints keeps and which messages
     * updateStarLabels shows.
     */
    int rating;
    /**
     * Both request callbacks dismiss this one loading dialog, so it hides as soon as the first
     * request finishes.
     */
    private LoadingDialog feedbackDialog;

    public RatingDialog(BaseActivity4 activity, int flags, ValueCallback3<HashMap<String, String>> callback, int rating) {
        super(activity, R.layout.dialog_rating);
        this.starLabelIds = new int[]{
                R.string.star_1, R.string.star_2, R.string.star_3,
                R.string.star_4, R.string.star_5
        };

        // The response of this request feeds allHints, the hint categories.
        this.submitRequest = new DirectionResponseParser(new ResultCallback4() {
            @Override
            public final void onSuccess(RequestType requestType, Object response) {
                DirectionResponse data = (DirectionResponse) response;
                RatingDialog dialog = RatingDialog.this;
                // If the adapter and list have not been built yet, the data is dropped and only
                // the loading dialog is closed.
                if (dialog.hintsAdapter == null || dialog.hintsList == null) {
                    dialog.feedbackDialog.dismiss();
                } else {
                    dialog.allHints = data.categories;
                    dialog.loadHints();
                    // Expands the bottom sheet fully so the hint list can be seen.
                    BottomSheetBehavior.from(dialog.dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.feedbackDialog.dismiss();
                }
            }

            @Override
            public final void onError(RequestType requestType, Throwable error, String message) {
                RatingDialog dialog = RatingDialog.this;
                dialog.feedbackDialog.dismiss();
                if (dialog.isDialogShowing()) {
                    dialog.dialog.dismiss();
                }
            }

            @Override
            public final boolean isActive() {
                return true;
            }
        });

        this.hintsRequest = new RatingListParser(new ResultCallback4() {
            @Override
            public final void onSuccess(RequestType requestType, Object response) {
                RatingListResponse data = (RatingListResponse) response;
                RatingDialog dialog = RatingDialog.this;
                dialog.starHints = data.items;
                // Posting to message1 runs the refresh on the UI thread.
                dialog.message1.post(new DialogRefreshTask(dialog));
                dialog.feedbackDialog.dismiss();

            }

            @Override
            public final void onError(RequestType requestType, Throwable error, String message) {
                RatingDialog dialog = RatingDialog.this;
                dialog.feedbackDialog.dismiss();
                if (dialog.isDialogShowing()) {
                    dialog.dialog.dismiss();
                }
            }

            @Override
            public final boolean isActive() {
                return true;
            }
        });

        this.selectedHints = new LinkedList<>();
        this.feedback = "";
        this.resultCallback = callback;
        this.rating = rating;
    }

    /**
     * The views and hintsAdapter must exist before the requests start, because the request
     * callbacks use message1, hintsList and hintsAdapter.
     */
    @Override
    public final void onDialogCreated(final Dialog dialog) {
        this.closeButton = dialog.findViewById(R.id.dr_close);
        this.message1 = dialog.findViewById(R.id.dr_message_1);
        this.message2 = dialog.findViewById(R.id.dr_message_2);
        this.ratingBar = dialog.findViewById(R.id.dr_rating_bar);
        this.hintsList = dialog.findViewById(R.id.dr_hints);
        this.otherInput = dialog.findViewById(R.id.dr_other_input);
        this.submitButton = dialog.findViewById(R.id.dr_submit);
        this.feedbackDialog = new LoadingDialog(dialog.getContext());

        this.closeButton.setOnClickListener(new DismissOnClickListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        // The adapter receives buildFeedback as its callback for hint taps.
        this.hintsAdapter = new RatingHintAdapter(this::buildFeedback);
        this.hintsList.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.VERTICAL, false));
        this.hintsList.setAdapter(this.hintsAdapter);
        this.otherInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty string rebuilds feedback without toggling any hint.
                RatingDialog.this.buildFeedback("");
            }
        });
        this.submitButton.setOnClickListener(new SubmitClickListener7(this));

        this.feedbackDialog.show();
        this.submitRequest.execute(new RatingMessageRequest());
        this.hintsRequest.execute(new HearerRatingRequest());
        // The rating is set after the change listener is attached, so a change from the bar's
        // current value reaches that listener.
        this.ratingBar.setRating(this.rating);
    }

    /**
     * Does nothing while starHints is null. message1 takes the text of each star hint that falls
     * on the same side of 3 as the rating, so the last match wins. message2 shows the label at
     * index rating minus one: rating 4 gives index 3, which is star_4. A rating outside 1..5
     * leaves message2 unchanged.
     */
    final void updateStarLabels() {

        if (this.starHints != null) {
            for (CategoryInfo h : this.starHints) {
                if (this.rating < 3 && h.star < 3) {
                    this.message1.setText(h.getLocalizedValue());
                }

                if (this.rating >= 3 && h.star >= 3) {
                    this.message1.setText(h.getLocalizedValue());
                }
            }

            for (int i = 0; i < this.starLabelIds.length; i++) {
                int icon = i + 1;
                if (this.rating == icon) {
                    this.message2.setText(this.starLabelIds[i]);
                }
            }
        }
    }

    /**
     * An empty hint toggles nothing. A hint already in selectedHints is removed, and any other
     * hint is appended. The result is the typed text, then a fixed separator, then the selected
     * hints joined with a second fixed string; both fixed strings come from decryptText.
     */
    public final void buildFeedback(String hint) {
        String feedback = "";
        this.feedback = feedback;
        if (!hint.equals(feedback)) {
            if (this.selectedHints.contains(hint)) {
                this.selectedHints.remove(hint);
            } else {
                this.selectedHints.add(hint);
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(this.otherInput.getText().toString());
        builder.append(decryptText(new char[]{}, new char[]{}, '\u6f5d', new char[]{}, -1137587232).intern());
        builder.append(CommonUtils.joinList(decryptText(new char[]{}, new char[]{}, '\u7f38', new char[]{}, 2045272906).intern(), this.selectedHints));
        this.feedback = builder.toString();
    }

    /**
     * Keeps only the hints whose star equals the rating exactly, so a rating of 2 keeps star-2
     * entries only. A list of fewer than five goes to ItemsUpdater and a list of five or more goes
     * to RecentListUpdater; either is posted to the list. Nothing happens while allHints is null.
     */
    public final void loadHints() {
        if (this.allHints != null) {
            List<CategoryData> filtered = new LinkedList<>();

            for (CategoryData hint : this.allHints) {
                if (hint.star == this.rating) {
                    filtered.add(hint);
                }
            }

            if (filtered.size() < 5) {
                this.hintsList.post(new ItemsUpdater(this, filtered));
            } else {
                this.hintsList.post(new RecentListUpdater(this, filtered));
            }
        }
    }

    /**
     * Works on clones of the key arrays, so the caller's arrays are left as they were. seedChar is
     * mixed into the first keyA character and seedInt into the third keyB character. For each
     * index, KeyScheduler.advance updates the keys, and the output character is the data character
     * XORed with keyA[(i + 3) % 4] and the three static keys. The result has the same length as
     * data.
     */
    static String decryptText(char[] data, char[] keyB, char seedChar, char[] keyA, int seedInt) {
        char[] keyACopy = keyA.clone();
        char[] keyBCopy = keyB.clone();

        keyACopy[0] = (char) (seedChar ^ keyACopy[0]);
        keyBCopy[2] += (char) seedInt;

        char[] result = new char[data.length];

        for (int i = 0; i < result.length; i++) {
            stateB = (stateA + 23) % 128;
            KeyScheduler.advance(keyACopy, keyBCopy, i);
            result[i] = (char) (data[i] ^ keyACopy[(i + 3) % 4] ^ decryptKeyLong ^ decryptKeyInt ^ decryptKeyChar);
        }

        String text = new String(result);
        stateB = (stateA + 25) % 128;
        return text;
    }

    @Override
    public final void onDialogClosed() {
        int counter = stateA;
        stateB = (counter + 67) % 128;
        if (((counter + 67) % 128) % 2 != 0) {
            Object[] array = null;
            int length = array.length;
            return;
        }
    }
}
