package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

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

    @Override
    public View getRoot() {
        return root;
    }
}
