/*
 * Shows editable player rows. Each row is inflated from a layout, its child views are looked up by
 * id into a PlayerItemBinding, and a PlayerViewHolder is built with two callbacks bound to this
 * adapter: one deletes a row and one applies the two-player gender rule. The items list comes from
 * BaseListAdapter and is shared with those callbacks, which edit it and send their own change
 * notifications.
 */
package app.players;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.background.BaseListAdapter;

import androidx.viewbinding.ViewBindings;
import com.zenvalor.truthordare.db.models.PlayerModel;

import databinding.PlayerItemBinding;

import recycler.ItemViewHolder;

public final class PlayerAdapter extends BaseListAdapter {
   /**
    * Appends and notifies the new last position; with 3 items, the new one lands at index 3 and
    * notifyItemInserted(3) is sent.
    */
   public final void addItem(PlayerModel item) {
      this.items.add(item);
      notifyItemInserted(this.items.size() - 1);
   }

   @Override
   public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(2131492920, parent, false);
      // Tracks the id being looked up and is advanced before each lookup, so if any lookup returns
      // null the exception names that exact view.
      int missingId = 2131296435;
      EditText nameInput = ViewBindings.findChildViewById(view, 2131296435);
      if (nameInput != null) {
         missingId = 2131296443;
         FrameLayout deleteButton = ViewBindings.findChildViewById(view, 2131296443);
         if (deleteButton != null) {
            missingId = 2131296516;
            ImageView icon = ViewBindings.findChildViewById(view, 2131296516);
            if (icon != null) {
               missingId = 2131296626;
               RadioButton boyButton = ViewBindings.findChildViewById(view, 2131296626);
               if (boyButton != null) {
                  missingId = 2131296627;
                  RadioButton girlButton = ViewBindings.findChildViewById(view, 2131296627);
                  if (girlButton != null) {
                     missingId = 2131296633;
                     RadioGroup genderGroup = ViewBindings.findChildViewById(view, 2131296633);
                     if (genderGroup != null) {
                        PlayerItemBinding binding = new PlayerItemBinding((LinearLayout)view, nameInput, deleteButton, boyButton, girlButton, genderGroup, 0);
                        // Variant 0 selects the delete branch of PlayerCallbackAdapter; the name
                        // and signature strings only go to the base reference.
                        PlayerCallbackAdapter deleteCallback = new PlayerCallbackAdapter(1, this, PlayerAdapter.class, "deleteItem", "deleteItem(I)V", 0, 0, 0);
                        // Variant 0 selects the PlayerAdapter branch, which treats the receiver as
                        // a PlayerAdapter.
                        GenderUpdateCallback genderUpdateCallback = new GenderUpdateCallback(2, this, PlayerAdapter.class, "updateGenderIfNeeded", "updateGenderIfNeeded(Lcom/zenvalor/truthordare/db/models/Male;I)V", 0, 0, 0);
                        return (ItemViewHolder)(new PlayerViewHolder(binding, deleteCallback, genderUpdateCallback));
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of that id goes into the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
