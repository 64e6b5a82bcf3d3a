/*
 * Feeds a RecyclerView with one rating-summary row followed by one row per user comment.
 * getItemCount adds a slot for the summary, getItemViewType marks position 0 as type 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either the six
 * category bars from the shared HotelRatings or a comment row taken at position minus one. The
 * comment list, summary and activity are fixed at construction. The activity supplies the inflater
 * context, the rating descriptions and the colors.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.HotelRatings;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Key that decodeString XORs into every character it produces; it is static, so all instances
    * share it.
    */
   private static long decodeKey = -7975409038423638374L;
   /**
    * Overwritten by decodeString on each call and on each loop step.
    */
   private static int decodeState = 1;
   /**
    * Read by decodeString as the base of its counter arithmetic.
    */
   private static int decodeTemp;
   /**
    * Comment rows in display order; may be null, in which case only the summary row is counted.
    */
   private List<Comment> comments;
   /**
    * Supplies totalRatings for the six bars in the top row, so it must be non-null by the time
    * position 0 binds.
    */
   private HotelRatings summary;
   private HotelFeedbackActivity activity;

   /**
    * Keeps the given references as they are; later edits to the list show only after the
    * RecyclerView is notified.
    */
   public FeedbackAdapter(List<Comment> comments, HotelRatings summary, HotelFeedbackActivity activity) {
      this.comments = comments;
      this.summary = summary;
      this.activity = activity;
   }

   @Override
   public final int getItemCount() {
      // Always one more than the comment count because of the summary row, e.g. 3 comments give 4
      // rows and a null list gives 1.
      int count;
      if(this.comments != null) {
         count = this.comments.size() + 1;
      } else {
         count = 1;
      }

      return count;
   }

   @Override
   public final int getItemViewType(int position) {
      // Position 0 is the summary (type 0) and every other position is a comment (type 1), which
      // is the split onCreateViewHolder uses to pick a layout.
      byte viewType;
      if(position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Dispatches on the holder's class, which onCreateViewHolder fixed from the view type,
      // rather than on the position.
      if(viewHolder instanceof FeedbackAdapter.CommentTopHolder) {
         FeedbackAdapter.CommentTopHolder topHolder = (FeedbackAdapter.CommentTopHolder)viewHolder;
         // Each category row gets its localized label and its float score from
         // summary.totalRatings.
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.cleanlinessView, topHolder.context.getString(R.string.bh_sach_se), this.summary.totalRatings.cleanliness);
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.facilitiesView, topHolder.context.getString(R.string.bh_tien_nghi), this.summary.totalRatings.facilities);
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.comfortView, topHolder.context.getString(R.string.bh_thoai_mai), this.summary.totalRatings.comfort);
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.staffsView, topHolder.context.getString(R.string.bh_nhan_vien), this.summary.totalRatings.staffs);
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.locationView, topHolder.context.getString(R.string.bh_dia_diem), this.summary.totalRatings.location);
         FeedbackAdapter.CommentTopHolder.bindRating(topHolder.priceView, topHolder.context.getString(R.string.bh_gia_ca), this.summary.totalRatings.price);
      } else {
         FeedbackAdapter.CommentHolder holder = (FeedbackAdapter.CommentHolder)viewHolder;
         // Shifted by one because position 0 holds the summary, so position 1 maps to comments[0].
         Comment comment = (Comment)this.comments.get(position - 1);
         holder.title.setText(comment.title);
         TextView userNameView;
         String namePart;
         // When the configured language equals the VN value, the last name comes first; otherwise
         // the first name leads. Both orders join the parts with the decoded separator, and trim
         // removes any outer whitespace.
         if(AppConfig6.instance.config.language.compareTo(AppConstants.Language.VN.getValue()) == 0) {
            userNameView = holder.userName;
            StringBuilder builder = new StringBuilder();
            builder.append(comment.user.lastName);
            builder.append(decodeString(new char[]{}, 57487).intern());
            namePart = comment.user.firstName;
            builder.append(namePart);
            userNameView.setText(builder.toString().trim());
         } else {
            userNameView = holder.userName;
            StringBuilder builder = new StringBuilder();
            builder.append(comment.user.firstName);
            builder.append(decodeString(new char[]{}, 57487).intern());
            namePart = comment.user.lastName;
            builder.append(namePart);
            userNameView.setText(builder.toString().trim());
         }

         // The label text comes from the activity's mapping of the numeric rating, while the label
         // color and the point background use the default app color for every comment.
         holder.ratingName.setText(this.activity.getRateDescription(comment.rating));
         holder.ratingName.setTextColor(this.activity.getResources().getColor(R.color.bh_color_app_default));
         holder.ratingPoint.setText(String.valueOf(comment.rating));
         holder.ratingPoint.setBackgroundColor(this.activity.getResources().getColor(R.color.bh_color_app_default));
         // Hides the parent container rather than the text view alone, so an empty advantage
         // collapses its whole group.
         if(!TextUtils.isEmpty(comment.advantage)) {
            ((View)holder.advantage.getParent()).setVisibility(View.VISIBLE);
            holder.advantage.setText(comment.advantage);
         } else {
            ((View)holder.advantage.getParent()).setVisibility(View.GONE);
         }

         // Follows the same rule as advantage: an empty disadvantage hides its parent group.
         if(!TextUtils.isEmpty(comment.disadvantage)) {
            ((View)holder.disadvantage.getParent()).setVisibility(View.VISIBLE);
            holder.disadvantage.setText(comment.disadvantage);
         } else {
            ((View)holder.disadvantage.getParent()).setVisibility(View.GONE);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with attachToRoot false because the RecyclerView attaches each row itself.
      LayoutInflater inflater = LayoutInflater.from(this.activity);
      return (RecyclerView.ViewHolder)(viewType == 0?new FeedbackAdapter.CommentTopHolder(inflater.inflate(R.layout.bh_item_comment_top_view, parent, false)):new FeedbackAdapter.CommentHolder(inflater.inflate(R.layout.bh_item_feedback_comment, parent, false)));
   }

   // Decodes an obfuscated string constant.
   static String decodeString(char[] chars, int seed) {
      // Each output char is chars[i] XOR (i*seed) XOR decodeKey, and the result has the same
      // length as the input. The counter steps only update decodeState and do not affect the
      // output.
      int counter = decodeTemp + 107;
      decodeState = counter % 128;
      int parity = counter % 2;
      char[] result = new char[chars.length];
      // The loop runs while index is below chars.length; the 88/57 comparison only encodes that
      // test.
      for(int index = 0; (index < chars.length ? 88 : 57) != 57; index++) {
         try {
            int step = decodeTemp + 63;
            decodeState = step % 128;
            int stepParity = step % 2;
         } catch (Exception e) {
            throw e;
         }

         // index*seed is multiplied as an int before widening, e.g. index 2 with seed 57487 gives
         // 114974.
         long mixed = chars[index] ^ index * seed;
         long key;
         try {
            key = decodeKey;
         } catch (Exception e) {
            throw e;
         }

         // Casting to int and then to char keeps only the low 16 bits of the mixed value.
         result[index] = (char)(int)(mixed ^ key);
      }

      return new String(result);
   }

   /**
    * Holds the six category rows of the summary layout, each with its own title, point and
    * progress views.
    */
   public final class CommentTopHolder extends RecyclerView.ViewHolder {
      private Context context;
      private View cleanlinessView;
      private View facilitiesView;
      private View comfortView;
      private View staffsView;
      private View locationView;
      private View priceView;

      CommentTopHolder(View view) {
         super(view);
         // The context is kept for the string lookups in onBindViewHolder.
         this.context = view.getContext();
         this.cleanlinessView = view.findViewById(R.id.fbCleanLiness);
         this.facilitiesView = view.findViewById(R.id.fbFacilities);
         this.comfortView = view.findViewById(R.id.fbComfort);
         this.staffsView = view.findViewById(R.id.fbStaffs);
         this.locationView = view.findViewById(R.id.fbLocation);
         this.priceView = view.findViewById(R.id.fbPrice);
      }

      /**
       * Shows a score both as text and as progress; the progress is point times 10 truncated, e.g.
       * 8.57 gives 85.
       */
      private static void bindRating(View view, String title, float point) {
         TextView titleView = (TextView)view.findViewById(R.id.tvTitle);
         TextView pointView = (TextView)view.findViewById(R.id.tvPoint);
         ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progressPoint);
         titleView.setText(title);
         pointView.setText(String.valueOf(point));
         progressBar.setProgress((int)(point * 10.0F));
      }
   }

   /**
    * Caches the text views of one comment row so that binding does not search the layout again.
    */
   public final class CommentHolder extends RecyclerView.ViewHolder {
      TextView userName;
      TextView title;
      TextView ratingName;
      TextView ratingPoint;
      TextView advantage;
      TextView disadvantage;

      CommentHolder(View view) {
         super(view);
         this.title = (TextView)view.findViewById(R.id.tvTitle);
         this.userName = (TextView)view.findViewById(R.id.tvUserName);
         this.ratingName = (TextView)view.findViewById(R.id.tvRatingAverageName);
         this.ratingPoint = (TextView)view.findViewById(R.id.tvRatingAveragePoint);
         this.advantage = (TextView)view.findViewById(R.id.tvAdvantage);
         this.disadvantage = (TextView)view.findViewById(R.id.tvDisadvantage);
      }
   }
}
