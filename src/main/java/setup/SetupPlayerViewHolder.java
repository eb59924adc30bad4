package setup;

import adapters.MembersAdapter;

import app.players.GenderCheckListener;
import app.players.PlayerNameWatcher;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import databinding.PlayerItemBinding;

import recycler.ItemViewHolder;

/**
 * A row of the first-run players list: the name (hint when empty), boy or girl, delete. Edits go
 * straight into the bound player; delete and gender changes go to the adapter's item listener.
 */
public final class SetupPlayerViewHolder extends ItemViewHolder {
    public final PlayerItemBinding binding;
    public final MembersAdapter adapter;
    private PlayerNameWatcher nameWatcher;

    public SetupPlayerViewHolder(PlayerItemBinding binding, MembersAdapter adapter) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void bind(Object value) {
        PlayerModel player = (PlayerModel) value;
        // The previous player's listeners go first, so filling the fields does not change them.
        binding.genderGroup.setOnCheckedChangeListener(null);
        binding.nameInput.removeTextChangedListener(nameWatcher);
        binding.nameInput.setTypeface(adapter.typeface);
        binding.genderGroup.check(player.getMale() == Male.GIRL ? binding.girlButton.getId() : binding.boyButton.getId());
        binding.nameInput.setHint(itemView.getContext().getString(R.string.player_name_hint));
        binding.nameInput.setText(player.getName());

        binding.deleteButton.setOnClickListener(view -> adapter.itemListener.onDelete(getBindingAdapterPosition()));
        nameWatcher = new PlayerNameWatcher(player, 1);
        binding.nameInput.addTextChangedListener(nameWatcher);
        GenderCheckListener genderListener = new GenderCheckListener(player, this, 1);
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            genderListener.onCheckedChanged(group, checkedId);
            adapter.itemListener.onGenderChanged(player.getMale(), getBindingAdapterPosition());
        });
    }
}
