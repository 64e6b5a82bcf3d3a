/*
 * Lists rating comments in a RecyclerView. Each row shows the reviewer's first name, the rating on
 * a colored rounded badge, a date line and the comment text. As in the other adapters, the last
 * inflated row is kept in a field and used to reach resources and context during binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.RatingResponse;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {
    private View view;
    /**
     * A null list gives zero rows; the list is used as passed, not copied.
     */
    private ArrayList<RatingResponse.RatingComment> comments;

    /**
     * Both thresholds are compared with strict >, so a 4.0 rating falls in the middle band and a
     * 3.0 rating falls in the lowest one.
     */
    private final static Float highRatingThreshold = 4.0f;
    private final static Float midRatingThreshold = 3.0f;

    public CommentAdapter(ArrayList<RatingResponse.RatingComment> ratings) {
        this.comments = ratings;
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so no bind happens for a null list.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.vxr_item_rating_comment, parent, false);

        return new RatingViewHolder(view);
    }

    public final class RatingViewHolder extends RecyclerView.ViewHolder {
        TextView personName;
        TextView rateText;
        TextView dateText;
        TextView commentText;

        /**
         * Caches the text views of one inflated row.
         */
        public RatingViewHolder(View itemView) {
            super(itemView);
            this.personName = itemView.findViewById(R.id.tv_person_rating);
            this.rateText = itemView.findViewById(R.id.tv_rate);
            this.dateText = itemView.findViewById(R.id.tv_date);
            this.commentText = itemView.findViewById(R.id.tv_comment);
            itemView.findViewById(R.id.root);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingViewHolder rh = (RatingViewHolder) holder;

        if (comments != null && comments.size() > 0) {
            RatingResponse.RatingComment comment = comments.get(position);
            rh.personName.setText(comment.firstName);
            // overallRating is a string parsed on each use; Float.parseFloat throws on null or
            // non-numeric text, which would abort the bind.
            rh.rateText.setText(view.getResources().getString(R.string.format_rating, Float.parseFloat(comment.overallRating)));
            // E.g. 4.5 gives rating_very_good, 3.5 gives rating_good, and 3.0 gives rating_normal;
            // all three use the same _5dp corner radius.
            if (Float.parseFloat(comment.overallRating) > highRatingThreshold) {
                ViewUtils.setRoundedBackground(rh.rateText, view.getResources().getDimension(R.dimen._5dp), R.color.rating_very_good, view.getContext());
            } else if (Float.parseFloat(comment.overallRating) > midRatingThreshold) {
                ViewUtils.setRoundedBackground(rh.rateText, view.getResources().getDimension(R.dimen._5dp), R.color.rating_good, view.getContext());
            } else {
                ViewUtils.setRoundedBackground(rh.rateText, view.getResources().getDimension(R.dimen._5dp), R.color.rating_normal, view.getContext());
            }
            // dataOfJourney and ratingDate fill the two placeholders of form_rating_date, in that
            // order.
            rh.dateText.setText(view.getResources().getString(R.string.form_rating_date, comment.dataOfJourney, comment.ratingDate));
            rh.commentText.setText(comment.comment);
        }
    }
}
