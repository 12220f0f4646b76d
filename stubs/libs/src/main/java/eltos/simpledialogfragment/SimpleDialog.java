package eltos.simpledialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

/**
 * Stands in for SimpleDialog (eltos.simpledialogfragment), which the registry doesn't serve: an
 * AlertDialog in a support DialogFragment, set up by chained calls kept in its arguments. A button
 * press is reported to the host activity's onResult with the dialog's tag, the button and the
 * extras; subclasses add their content (onBuild) and their extras (onPositive), and may keep the
 * dialog open by refusing the positive answer.
 */
public class SimpleDialog<This extends SimpleDialog<This>> extends DialogFragment {

    public interface OnDialogResultListener {
        int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;

        boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras);
    }

    private static final String TITLE = "title";
    private static final String MSG = "msg";
    private static final String POS = "pos";
    private static final String NEG = "neg";

    public This title(String title) {
        return putString(TITLE, title);
    }

    public This msg(String msg) {
        return putString(MSG, msg);
    }

    public This pos(String pos) {
        return putString(POS, pos);
    }

    public This neg(String neg) {
        return putString(NEG, neg);
    }

    public This cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return self();
    }

    public void show(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args().getString(TITLE))
                .setMessage(args().getString(MSG))
                .setPositiveButton(args().getString(POS, getString(android.R.string.ok)), null);
        if (args().getString(NEG) != null) {
            builder.setNegativeButton(args().getString(NEG), (dialog, which) -> deliver(which, new Bundle()));
        }
        onBuild(builder);
        AlertDialog dialog = builder.create();
        // Wired once shown, so that a refused answer leaves the dialog open.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(button -> {
                    Bundle extras = new Bundle();
                    if (onPositive(dialog, extras)) {
                        deliver(DialogInterface.BUTTON_POSITIVE, extras);
                        dismiss();
                    }
                }));
        return dialog;
    }

    /** Adds the subclass's content to the dialog. */
    protected void onBuild(AlertDialog.Builder builder) {
    }

    /** Fills the extras of a positive answer; false keeps the dialog open. */
    protected boolean onPositive(AlertDialog dialog, Bundle extras) {
        return true;
    }

    protected Bundle args() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    @SuppressWarnings("unchecked")
    protected This self() {
        return (This) this;
    }

    private This putString(String key, String value) {
        args().putString(key, value);
        return self();
    }

    private void deliver(int which, Bundle extras) {
        if (getActivity() instanceof OnDialogResultListener) {
            ((OnDialogResultListener) getActivity()).onResult(getTag(), which, extras);
        }
    }
}
