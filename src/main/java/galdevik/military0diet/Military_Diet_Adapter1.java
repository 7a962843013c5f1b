/*
 * Feeds a RecyclerView with one row per day, each row pairing a string from resources with a
 * drawable. The constructor reads the three titles once. onCreateViewHolder inflates and animates
 * a row, and onBindViewHolder fills it by position. Tapping a row opens Military_Diet_page2 with
 * that row's position under the extra "indx".
 */
package galdevik.military0diet;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the three day entries. The title and the image at the same position belong together, so
 * titleList and imgList must stay the same length, because getItemCount reads only titleList.
 */
public class Military_Diet_Adapter1 extends RecyclerView.Adapter<Military_Diet_Adapter1.ViewHolder>{
    private String[] titleList;
    /**
     * Static, so all instances share it: each new adapter replaces the context that every existing
     * adapter uses for animations and for starting activities.
     */
    private static Context mainContext;
    private Integer[] imgList= {R.drawable.military0diet1,R.drawable.military0diet4,R.drawable.military0diet3};

    Military_Diet_Adapter1(Context c) {
        mainContext = c;
        titleList = new String[]{c.getResources().getString(R.string.ds1),
                mainContext.getResources().getString(R.string.ds2),
                mainContext.getResources().getString(R.string.ds3)
                               };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout params declared on the item layout's root are not applied,
        // and RecyclerView gives the row its default ones instead.
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.military_diet_item1,null);
        // Runs only when a holder is created, not on rebind, so rows recycled while scrolling do
        // not animate again.
        mItemView.startAnimation(AnimationUtils.loadAnimation(mainContext, R.anim.military_diet_list_topdow));
        return new ViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.DayTextView.setText(titleList[position]);
        holder.img.setImageResource(imgList[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        Intent intent=new Intent(mainContext,Military_Diet_page2.class);
        // For the three fixed rows the value is 0, 1 or 2, and the receiving activity reads it
        // under the key "indx".
        intent.putExtra("indx",position);
        mainContext.startActivity(intent);
            }
        });}

    @Override
    public int getItemCount() {
        return titleList.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView DayTextView;
        private ImageView img;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in military_diet_item1; otherwise findViewById returns null and
            // setText or setImageResource in onBindViewHolder throws.
            DayTextView = itemView.findViewById(R.id.DayNumView);
            img = itemView.findViewById(R.id.imageViewDay);
        }
    }

}
