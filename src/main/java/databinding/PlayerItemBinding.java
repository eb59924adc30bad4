/*
 * Wraps one inflated player row. bind looks up the name field, delete button, both gender buttons
 * and their group by id and hands them to the constructor, which only stores them; getRoot returns
 * the row.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

/** Binding of item_player, the player row (name, boy/girl, delete). */
public final class PlayerItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText nameInput;
    public final FrameLayout deleteButton;
    public final RadioButton boyButton;
    public final RadioButton girlButton;
    public final RadioGroup genderGroup;

    /** The last argument is unused. */
    public PlayerItemBinding(LinearLayout root, EditText nameInput, FrameLayout deleteButton, RadioButton boyButton, RadioButton girlButton, RadioGroup genderGroup, int unused) {
        this.root = root;
        this.nameInput = nameInput;
        this.deleteButton = deleteButton;
        this.boyButton = boyButton;
        this.girlButton = girlButton;
        this.genderGroup = genderGroup;
    }

    /** Binds an inflated item_player row. */
    public static PlayerItemBinding bind(View view) {
        // view must be the row's LinearLayout root, or the cast throws ClassCastException. Lookups
        // use findViewById on that root, and the trailing 0 fills the constructor's last slot.
        return new PlayerItemBinding((LinearLayout) view, view.findViewById(R.id.etName), view.findViewById(R.id.flDelete),
                view.findViewById(R.id.rbBoy), view.findViewById(R.id.rbGirl), view.findViewById(R.id.rgGender), 0);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
