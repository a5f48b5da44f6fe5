package ir.dravorix.namoneshan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ScoreboardAdapter extends RecyclerView.Adapter<ScoreboardAdapter.ViewHolder> {

    /**
     * Kept as the reference passed in, and read again on every getItemCount and bind, so later
     * edits to the list appear only after a notify call.
     */
    private List<GameRound> rounds;

    public ScoreboardAdapter(List<GameRound> rounds) {
        this.rounds = rounds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself, while passing parent
        // still applies the row layout's params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameRound round = rounds.get(position);

        // The round number comes from the 1-based position and not from the round, so position 0
        // shows 1 and a reordered list renumbers its rows.
        holder.txtRound.setText(String.valueOf(position + 1));
        holder.textLetter.setText("حرف: " + round.getLetter());
        holder.textScore.setText("امتیاز: " + round.getScore());

        // ساخت متن جواب‌ها به صورت خوانا
        String answersText = "نام: " + round.getName() +
                "، فامیل: " + round.getFamily() +
                "، کشور: " + round.getCountry() +
                "، شهر: " + round.getCity() +
                "، رنگ: " + round.getColor() +
                "، شیء: " + round.getObject() +
                "، میوه: " + round.getFruit() +
                "، غذا: " + round.getFood();

        holder.textAnswersPreview.setText(answersText);
    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRound, textLetter, textScore, textAnswersPreview;

        public ViewHolder(View itemView) {
            super(itemView);
            txtRound = itemView.findViewById(R.id.txtRound);
            textLetter = itemView.findViewById(R.id.textLetter);
            textScore = itemView.findViewById(R.id.textScore);
            textAnswersPreview = itemView.findViewById(R.id.textAnswersPreview);
        }
    }
}
