/*
 * Shows the players held in a list as item_player rows, each bound through a SetupPlayerViewHolder
 * that receives this adapter. The add and delete methods change the list and then notify the
 * RecyclerView of just the one row affected, so the list and the notifications must stay in step.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.players.GenderUpdateCallback;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import databinding.PlayerItemBinding;

import java.util.ArrayList;

import memberscreen.MembersItemListener;

import setup.SetupPlayerViewHolder;

/** The first-run players list (MembersActivity): one item_player row per player, in the app's font. */
public final class MembersAdapter extends RecyclerView.Adapter<SetupPlayerViewHolder> {
    public final Context context;
    public final Typeface typeface;
    /**
     * Raw list: addItem appends PlayerModel objects, and onBindViewHolder passes each element to
     * the holder's bind as it is.
     */
    public ArrayList players = new ArrayList();
    public MembersItemListener itemListener;

    public MembersAdapter(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    @Override
    public SetupPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerItemBinding binding = PlayerItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_player, parent, false));
        // The adapter goes to each holder along with the row's binding.
        return new SetupPlayerViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(SetupPlayerViewHolder holder, int position) {
        holder.bind(players.get(position));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public final void addItem(PlayerModel player) {
        players.add(player);
        // After the append, the new row sits at size minus 1; with two players already listed, the
        // new one is notified at index 2.
        notifyItemInserted(players.size() - 1);
    }

    /** The last remaining player is never removed. */
    public final void deleteItem(int index) {
        // A list of one player is left as it is and nothing is notified; the index is not
        // range-checked here, so an index out of range throws from remove.
        if (players.size() > 1) {
            players.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** With exactly two players, the other one gets the opposite gender (GenderUpdateCallback 1). */
    public final void updateGenderIfNeeded(Male male, int index) {
        // Delegates to GenderUpdateCallback with this adapter as its receiver; the string
        // arguments name this method and its signature.
        new GenderUpdateCallback(2, this, MembersAdapter.class, "updateGenderIfNeeded",
                "updateGenderIfNeeded(Lcom/zenvalor/truthordare/db/models/Male;I)V", 0, 0, 1).invoke(male, index);
    }
}
