package eltos.simpledialogfragment.form;

import android.text.InputType;

import java.io.Serializable;

/**
 * Stands in for Input (eltos.simpledialogfragment.form), a text field of SimpleFormDialog: its
 * result key, whether it must be filled, its hint and its input type.
 */
public class Input implements Serializable {

    final String name;
    boolean required;
    String hint;
    int inputType = InputType.TYPE_CLASS_TEXT;

    private Input(String name) {
        this.name = name;
    }

    public static Input name(String name) {
        return new Input(name);
    }

    public Input required() {
        required = true;
        return this;
    }

    public Input hint(String hint) {
        this.hint = hint;
        return this;
    }

    public Input inputType(int inputType) {
        this.inputType = inputType;
        return this;
    }
}
