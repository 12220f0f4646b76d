package id.taltero.user.features.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import id.taltero.user.R;

/**
 * A name with a progress bar; its views are bound by StatisticView_ViewBinding.
 */
public class StatisticView extends LinearLayout {

    @BindView(R.id.text_name)
    TextView nameText;
    @BindView(R.id.progress_stat)
    ProgressBar statProgress;

    public StatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
