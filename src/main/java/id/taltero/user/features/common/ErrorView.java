/*
 * Compound view that inflates an error panel into itself, showing a message and an optional reload
 * button, and forwards reload taps to one registered listener. Every constructor ends in init, so
 * the panel is laid out and its views are bound whichever constructor is used. show offers a
 * retry, showNoData shows the text without one, and hide removes the whole panel from layout.
 */
package id.taltero.user.features.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.taltero.user.R;

public class ErrorView extends LinearLayout {

    @BindView(R.id.button_reload)
    Button btnReload;
    @BindView(R.id.text_error)
    TextView textError;

    /**
     * Holds one listener at a time; setErrorListener replaces the previous one, and null is
     * allowed.
     */
    private ErrorListener errorListener;

    public interface ErrorListener {
        void onReloadData();
    }

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so ButterKnife.bind(this) can find them on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.view_error, this);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_reload)
    public void onReloadButtonClick() {
        // With no listener set, a tap does nothing.
        if (errorListener != null) errorListener.onReloadData();
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void showNoData(String errorText) {
        setVisibility(VISIBLE);
        textError.setText(errorText);
        // GONE hides the button and also frees its space in the layout, unlike INVISIBLE.
        btnReload.setVisibility(View.GONE);
    }

    public void show(String errorText) {
        setVisibility(VISIBLE);
        textError.setText(errorText);
        btnReload.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole panel. show() and showNoData() make it visible again.
     */
    public void hide() {
        setVisibility(GONE);
    }

}
