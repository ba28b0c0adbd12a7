/*
 * Shows the title from its arguments with buy and cancel buttons. buy uses the first category as
 * the product id, asks the host activity's DataHelper to purchase it, and on success stores
 * premium and asks the callback to refresh.
 */
package fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.language.learnurdu.R;
import com.learn.language.CategoryRepository;
import com.learn.language.MainActivity;

import app.learn.PrefsStore;
import data.DataHelperHolder;

/**
 * The pro upgrade offer.
 */
public class RateDialogFragment extends DialogFragment {
    /**
     * A plain field, so it is null in a dialog the system rebuilt until setCallback runs again;
     * buy checks for that.
     */
    private MainActivity callback;

    /**
     * The title lives in the arguments so a rebuilt dialog still has it.
     */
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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog recovered after recreation runs this once the new activity is created.
        if (savedInstanceState != null) ((MainActivity) requireActivity()).refreshDialog();
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(R.string.label_pro_offer)
                .setPositiveButton(R.string.label_buy, (dialog, which) -> buy())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void buy() {
        // Taken before the purchase so the result callback needs no requireContext, which throws
        // once the fragment is detached.
        Context context = requireContext();
        // The host activity must implement DataHelperHolder, or the cast on the next line fails.
        String productId = new CategoryRepository(context).getCategories().get(0);
        ((DataHelperHolder) requireActivity()).getDataHelper().purchase(productId, paid -> {
            if (paid) {
                PrefsStore.getInstance(context).setPremium(true);
                if (callback != null) callback.refreshProItems();
            }
            // A toast follows either outcome; only a paid result changes the stored premium flag.
            Toast.makeText(context, paid ? R.string.label_purchase_done : R.string.label_purchase_failed,
                    Toast.LENGTH_SHORT).show();
        });
    }
}
