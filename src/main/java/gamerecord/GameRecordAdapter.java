package gamerecord;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.GameRecord;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

/** The games lately played in rooms, one line each; a tap goes to the record click listener. */
public class GameRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A tap on a record: the adapter, the row, its position and the record. */
    public interface OnRecordClickListener {
        void onRecordClick(RecyclerView.Adapter adapter, android.view.View view, int position, GameRecord record);
    }

    private final Context context;
    /** Inside a room the records are of that room, so they leave out the room's number. */
    private final boolean inRoom;
    private final List<GameRecord> records = new ArrayList<>();
    private OnRecordClickListener recordClickListener;

    public GameRecordAdapter(Context context, boolean inRoom) {
        this.context = context;
        this.inRoom = inRoom;
    }

    public void setRecords(List<GameRecord> list) {
        records.clear();
        records.addAll(list);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.recordClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView line = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        line.setPadding(padding, padding, padding, padding);
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameRecord record = records.get(position);
        ((TextView) holder.itemView).setText(inRoom ? context.getString(R.string.game_record_line_in_room)
                : context.getString(R.string.game_record_line, record.getText_room()));
        holder.itemView.setOnClickListener(v -> {
            if (recordClickListener != null) {
                recordClickListener.onRecordClick(this, v, holder.getBindingAdapterPosition(), record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
