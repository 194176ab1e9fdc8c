/*
 * Builds the city picker's rows in code rather than from layouts. Title rows use 13 sp text on a
 * fixed background and city rows use 15 sp, and both come from newRow with the same padding.
 * IndexableAdapter calls the create methods per row kind, and the bind methods with an index title
 * or a CitiesBean.
 */
package cityadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.jianbao.bean.CitiesBean;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The city picker's indexed list: a grey letter row above each group, then one row per city name.
 */
public class CityIndexAdapter extends IndexableAdapter<CitiesBean> {

    public final Context context;

    public CityIndexAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView view = newRow(parent, 13);
        view.setBackgroundColor(0xFFF2F2F2);
        // RecyclerView.ViewHolder is abstract, so each holder is an empty anonymous subclass
        // around the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(newRow(parent, 15)) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CitiesBean entity) {
        ((TextView) holder.itemView).setText(entity.getAreaName());
    }

    private TextView newRow(ViewGroup parent, int textSizeSp) {
        TextView view = new TextView(parent.getContext());
        // RecyclerView.LayoutParams are used because the row goes straight into the RecyclerView:
        // full width, with height following the text.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp becomes pixels by the screen density, and the vertical padding is half of that. At
        // density 2.0 this gives 24 px at the sides and 12 px above and below; 2.75 gives 33 and
        // 16 after integer division.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return view;
    }
}
