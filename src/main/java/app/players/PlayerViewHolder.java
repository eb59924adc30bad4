/*
 * Binds one PlayerModel into a recycled row. It detaches the previous row's listeners, fills the
 * gender radio buttons and the name field from the model, and then attaches a fresh name watcher
 * and gender listener tied to the new model, so later edits write back into it. The delete button
 * gets its click handler again on each bind.
 */
package app.players;

import app.background.BaseViewHolder;

import databinding.PlayerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.init.LambdaHandler;

import com.zenvalor.truthordare.db.models.PlayerModel;

import views.ViewClicks;

import recycler.ItemViewHolder;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerViewHolder extends ItemViewHolder {
   public final PlayerItemBinding binding;
   public final PlayerCallbackAdapter deleteCallback;
   /**
    * Held so that bind can remove the exact watcher added on the previous bind; it is null before
    * the first bind.
    */
   private PlayerNameWatcher nameWatcher;

   public PlayerViewHolder(PlayerItemBinding binding, PlayerCallbackAdapter deleteCallback, GenderUpdateCallback genderUpdateCallback) {
      super(binding.root);
      LinearLayout root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      this.binding = binding;
      this.deleteCallback = deleteCallback;
   }

   @Override
   public final void bind(Object value) {
      PlayerModel item = (PlayerModel)value;
      Intrinsics.checkNotNullParameter(item, "item");
      PlayerItemBinding views = this.binding;
      // The previous player's listeners go first, so filling the fields does not change them.
      views.genderGroup.setOnCheckedChangeListener(null);
      views.nameInput.removeTextChangedListener(this.nameWatcher);
      // Only GIRL and BOY are handled; any other value throws NoWhenBranchMatchedException.
      switch (item.getMale()) {
         case GIRL:
            views.genderGroup.check(views.girlButton.getId());
            break;
         case BOY:
            views.genderGroup.check(views.boyButton.getId());
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // An empty name shows the placeholder hint over an empty field instead of any text.
      if (((CharSequence)item.getName()).length() == 0) {
         EditText nameInput = views.nameInput;
         nameInput.setHint((CharSequence)this.itemView.getContext().getString(2131689624));
         nameInput.setText(Editable.Factory.getInstance().newEditable((CharSequence)""));
      } else {
         views.nameInput.setText(Editable.Factory.getInstance().newEditable((CharSequence)item.getName()));
      }

      // Set on every bind, and the handler is given this holder.
      ViewClicks.onClick(views.deleteButton, new LambdaHandler(5, this));
      // The watcher is tied to the item now shown, so typing updates that model and not the one
      // shown before.
      this.nameWatcher = new PlayerNameWatcher(item, 0);
      views.nameInput.addTextChangedListener(this.nameWatcher);
      // Attached last, after check() above, so the programmatic check does not write a gender back
      // into the model.
      views.genderGroup.setOnCheckedChangeListener(new GenderCheckListener(item, this, 0));
   }
}
