// Stand-in for pl.polak.clicknumberpicker.ClickNumberPickerView (ClickNumberPicker library), which
// Maven Central does not serve. Written from the app's calls only.
package pl.polak.clicknumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "−" button, the value, and a "+" button in a row. The value starts at 0, moves by 1 a click
 * and does not go below 0.
 */
public class ClickNumberPickerView extends LinearLayout {
    private static final float MIN_VALUE = 0f;
    private static final float STEP = 1f;

    private final Button leftButton;
    private final TextView valueView;
    private final Button rightButton;
    private float value = MIN_VALUE;
    private ClickNumberPickerListener listener;

    public ClickNumberPickerView(Context context) {
        this(context, null);
    }

    public ClickNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftButton = makeButton(context, "\u2212");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightButton = makeButton(context, "+");

        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-STEP, PickerClickType.LEFT);
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(STEP, PickerClickType.RIGHT);
            }
        });
        showValue();
    }

    private static Button makeButton(Context context, String label) {
        Button button = new Button(context);
        button.setText(label);
        button.setContentDescription(label);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return button;
    }

    public float getValue() {
        return value;
    }

    public void setClickNumberPickerListener(ClickNumberPickerListener listener) {
        this.listener = listener;
    }

    private void step(float delta, PickerClickType clickType) {
        float previous = value;
        float next = Math.max(MIN_VALUE, previous + delta);
        if (next == previous) {
            return;
        }
        value = next;
        showValue();
        if (listener != null) {
            listener.onValueChange(previous, next, clickType);
        }
    }

    private void showValue() {
        valueView.setText(value == Math.rint(value) ? Integer.toString((int) value) : Float.toString(value));
        leftButton.setEnabled(value > MIN_VALUE);
    }
}
