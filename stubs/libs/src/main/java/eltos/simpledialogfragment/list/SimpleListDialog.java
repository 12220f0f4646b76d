package eltos.simpledialogfragment.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import eltos.simpledialogfragment.SimpleDialog;

import java.util.ArrayList;

/**
 * Stands in for SimpleListDialog (eltos.simpledialogfragment.list): a SimpleDialog listing labels.
 * In single choice mode a positive answer is refused unless the number of checked items lies
 * between choiceMin and choiceMax, and puts the checked label in the extras under
 * SELECTED_SINGLE_LABEL.
 */
public class SimpleListDialog extends SimpleDialog<SimpleListDialog> {

    public static final int SINGLE_CHOICE = ListView.CHOICE_MODE_SINGLE;
    public static final String SELECTED_SINGLE_LABEL = "simpleListDialogselectedSingleLabel";

    private static final String ITEMS = "items";
    private static final String CHOICE_MODE = "choiceMode";
    private static final String CHOICE_MIN = "choiceMin";
    private static final String CHOICE_MAX = "choiceMax";

    public static SimpleListDialog build() {
        return new SimpleListDialog();
    }

    public SimpleListDialog items(Context context, int... labelsResourceIds) {
        ArrayList<String> labels = new ArrayList<>();
        for (int id : labelsResourceIds) {
            labels.add(context.getString(id));
        }
        args().putStringArrayList(ITEMS, labels);
        return this;
    }

    public SimpleListDialog choiceMode(int mode) {
        args().putInt(CHOICE_MODE, mode);
        return this;
    }

    public SimpleListDialog choiceMin(int min) {
        args().putInt(CHOICE_MIN, min);
        return this;
    }

    public SimpleListDialog choiceMax(int max) {
        args().putInt(CHOICE_MAX, max);
        return this;
    }

    @Override
    protected void onBuild(AlertDialog.Builder builder) {
        String[] labels = args().getStringArrayList(ITEMS).toArray(new String[0]);
        if (args().getInt(CHOICE_MODE) == SINGLE_CHOICE) {
            builder.setSingleChoiceItems(labels, -1, null);
        } else {
            builder.setItems(labels, null);
        }
    }

    @Override
    protected boolean onPositive(AlertDialog dialog, Bundle extras) {
        ListView list = dialog.getListView();
        int checked = list.getCheckedItemCount();
        if (checked < args().getInt(CHOICE_MIN) || checked > args().getInt(CHOICE_MAX, Integer.MAX_VALUE)) {
            return false;
        }
        // Only the checked label goes into the extras in this stub, while the library's
        // SimpleListDialog also reports the checked item's id and position.
        if (args().getInt(CHOICE_MODE) == SINGLE_CHOICE && checked == 1) {
            extras.putString(SELECTED_SINGLE_LABEL, list.getItemAtPosition(list.getCheckedItemPosition()).toString());
        }
        return true;
    }
}
