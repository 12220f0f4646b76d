package eltos.simpledialogfragment.form;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import eltos.simpledialogfragment.SimpleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for SimpleFormDialog (eltos.simpledialogfragment.form): a SimpleDialog with one text
 * field per Input. A positive answer puts each field's text in the extras under its Input's name,
 * and is refused while a required field is empty.
 */
public class SimpleFormDialog extends SimpleDialog<SimpleFormDialog> {

    private static final String FIELDS = "fields";

    private final List<EditText> edits = new ArrayList<>();

    public static SimpleFormDialog build() {
        return new SimpleFormDialog();
    }

    public SimpleFormDialog fields(Input... inputs) {
        args().putSerializable(FIELDS, new ArrayList<>(Arrays.asList(inputs)));
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<Input> inputs() {
        List<Input> inputs = (List<Input>) args().getSerializable(FIELDS);
        return inputs == null ? new ArrayList<>() : inputs;
    }

    @Override
    protected void onBuild(AlertDialog.Builder builder) {
        LinearLayout layout = new LinearLayout(builder.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        edits.clear();
        for (Input input : inputs()) {
            EditText edit = new EditText(builder.getContext());
            edit.setHint(input.hint);
            edit.setInputType(input.inputType);
            layout.addView(edit);
            edits.add(edit);
        }
        builder.setView(layout);
    }

    @Override
    protected boolean onPositive(AlertDialog dialog, Bundle extras) {
        List<Input> inputs = inputs();
        for (int i = 0; i < inputs.size(); i++) {
            String text = edits.get(i).getText().toString();
            if (inputs.get(i).required && text.isEmpty()) {
                edits.get(i).setError("Required");
                return false;
            }
            extras.putString(inputs.get(i).name, text);
        }
        return true;
    }
}
