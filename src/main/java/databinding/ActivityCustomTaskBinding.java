/*
 * Holds the custom-task screen's views, which a caller passes to the public constructor already
 * built. There is no inflate method here, and getRoot returns the root LinearLayout typed as View.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_custom_task (CustomTaskActivity looks the views up itself). */
public final class ActivityCustomTaskBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText edCustom;
    public final ImageView ivBack;
    public final RecyclerView rvCustom;
    public final TextView tvAddQuestion;
    public final TextView tvAddTask;
    public final TextView tvEmptyList;
    public final TextView tvSeeQuestions;
    public final TextView tvSeeTasks;

    /**
     * Arguments are stored in the order given. Six of them are TextView, so swapping tvAddQuestion
     * and tvAddTask, for instance, still compiles but wires each button to the other's field.
     */
    public ActivityCustomTaskBinding(LinearLayout rootView, EditText edCustom, ImageView ivBack, RecyclerView rvCustom,
            TextView tvAddQuestion, TextView tvAddTask, TextView tvEmptyList, TextView tvSeeQuestions, TextView tvSeeTasks) {
        this.rootView = rootView;
        this.edCustom = edCustom;
        this.ivBack = ivBack;
        this.rvCustom = rvCustom;
        this.tvAddQuestion = tvAddQuestion;
        this.tvAddTask = tvAddTask;
        this.tvEmptyList = tvEmptyList;
        this.tvSeeQuestions = tvSeeQuestions;
        this.tvSeeTasks = tvSeeTasks;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
