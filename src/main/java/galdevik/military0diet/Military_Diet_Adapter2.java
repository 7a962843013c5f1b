/*
 * Shows the three rows of one day's plan, chosen by the day index passed to the constructor. It
 * holds three parallel sets of titles, texts and drawables, one set per day. The constructor reads
 * all nine titles and nine texts from resources up front. onBindViewHolder picks the set that
 * matches dayNum and indexes it by position, and each set has three entries, so positions 0 to 2
 * are valid for every day.
 */
package galdevik.military0diet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Military_Diet_Adapter2 extends RecyclerView.Adapter<Military_Diet_Adapter2.ViewHolder> {
    /**
     * Static, so the adapter constructed last sets the context that every instance uses for its
     * animations.
     */
    private static Context mainContext;
    String[] titleList1;
    String[] titleList2;
    String[] titleList3;
    String[] txtListe1;
    String[] txtListe2;
    String[] txtListe3;
    /**
     * Day selector, expected to be 0, 1 or 2. It is assigned only in the constructor, so it stays
     * fixed for the adapter's life.
     */
    private int dayNum;
    /**
     * Row images for day index 0, in row order, while imgList2 and imgList3 serve indices 1 and 2.
     * Each array must be as long as the text arrays of the same day.
     */
    Integer[] imgList1 = {R.drawable.military_diet11, R.drawable.military_diet12, R.drawable.military_diet13};
    Integer[] imgList2 = {R.drawable.military_diet21, R.drawable.military_diet22, R.drawable.military_diet23};
    Integer[] imgList3 = {R.drawable.military_diet31, R.drawable.military_diet32, R.drawable.military_diet33};

    public Military_Diet_Adapter2(Context context, int i) {
        mainContext = context;
        dayNum = i;

        titleList1 = new String[]{
                mainContext.getResources().getString(R.string.day_1_1),
                mainContext.getResources().getString(R.string.day_1_2),
                mainContext.getResources().getString(R.string.day_1_3),};

        titleList2 = new String[]{
                mainContext.getResources().getString(R.string.day_2_1),
                mainContext.getResources().getString(R.string.day_2_2),
                mainContext.getResources().getString(R.string.day_2_3)};

        titleList3 = new String[]{
                mainContext.getResources().getString(R.string.day_3_1),
                mainContext.getResources().getString(R.string.day_3_2),
                mainContext.getResources().getString(R.string.day_3_3)};

        txtListe1 = new String[]{mainContext.getResources().getString(R.string.d1r1),
                mainContext.getResources().getString(R.string.d1r2),
                mainContext.getResources().getString(R.string.d1r3)};
        txtListe2 = new String[]{mainContext.getResources().getString(R.string.d2r1),
                mainContext.getResources().getString(R.string.d2r2),
                mainContext.getResources().getString(R.string.d2r3)};
        txtListe3 = new String[]{mainContext.getResources().getString(R.string.d3r1),
                mainContext.getResources().getString(R.string.d3r2),
                mainContext.getResources().getString(R.string.d3r3),};


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the item layout's root layout params are dropped, and RecyclerView
        // supplies its default ones.
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.military_diet_item2, null);
        // Animated only when a holder is created, so rebinding a recycled row does not replay it.
        mItemView.startAnimation(AnimationUtils.loadAnimation(mainContext, R.anim.military_diet_list_topdow));
        return new ViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A dayNum other than 0, 1 or 2 matches no case, so the holder keeps what it last showed,
        // or the layout's defaults if it is new.
        switch (dayNum) {
            case 0:
                holder.TitleTextView.setText(titleList1[position]);
                holder.InfoPlanTextView.setText(txtListe1[position]);
                holder.img.setImageResource(imgList1[position]);
                break;
            case 1:
                holder.TitleTextView.setText(titleList2[position]);
                holder.InfoPlanTextView.setText(txtListe2[position]);
                holder.img.setImageResource(imgList2[position]);
                break;
            case 2:
                holder.TitleTextView.setText(titleList3[position]);
                holder.InfoPlanTextView.setText(txtListe3[position]);
                holder.img.setImageResource(imgList3[position]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from day 0's texts whatever dayNum is, which holds because every day has
        // three entries. For example, with dayNum 2 it still returns 3, and positions 0 to 2 index
        // titleList3, txtListe3 and imgList3.
        return txtListe1.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TitleTextView;
        private TextView InfoPlanTextView;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in military_diet_item2; otherwise findViewById returns null and
            // binding throws.
            TitleTextView = itemView.findViewById(R.id.DayoneTextView);
            InfoPlanTextView = itemView.findViewById(R.id.InfoPlanTextView);
            img = itemView.findViewById(R.id.imageView2);
        }
    }
}
