package fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.learn.language.MainActivity;

/**
 * The pro upgrade offer.
 */
public class RateDialogFragment extends DialogFragment {
    private MainActivity callback;

    public static RateDialogFragment newInstance(String title) {
        RateDialogFragment fragment = new RateDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(MainActivity callback) {
        this.callback = callback;
    }
}
