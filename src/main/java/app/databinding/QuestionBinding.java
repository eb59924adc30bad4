/*
 * Inflates fragment_question and looks up its question text, five action buttons, two option
 * views, a text field and an ads container by id. These are exposed as fields, with the root
 * LinearLayout as the binding root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

/** View binding of layout fragment_question (one truth or dare). */
public final class QuestionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView questionText;
    public final TextView nextButton;
    public final TextView skipButton;
    public final TextView doneButton;
    public final TextView customButton;
    public final TextView homeButton;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final EditText etText;
    public final FrameLayout adsContainer;

    private QuestionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for any id the inflated layout lacks, so each field here can
        // be null with no error raised.
        this.questionText = rootView.findViewById(R.id.questionText);
        this.nextButton = rootView.findViewById(R.id.nextButton);
        this.skipButton = rootView.findViewById(R.id.skipButton);
        this.doneButton = rootView.findViewById(R.id.doneButton);
        this.customButton = rootView.findViewById(R.id.customButton);
        this.homeButton = rootView.findViewById(R.id.homeButton);
        this.optionOne = rootView.findViewById(R.id.optionOne);
        this.optionTwo = rootView.findViewById(R.id.optionTwo);
        this.etText = rootView.findViewById(R.id.etText);
        this.adsContainer = rootView.findViewById(R.id.adsContainer);
    }

    public static QuestionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout attributes of the XML root are ignored until a
        // caller adds the view to a container; the cast needs the layout's root to be a
        // LinearLayout.
        return new QuestionBinding((LinearLayout) inflater.inflate(R.layout.fragment_question, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
