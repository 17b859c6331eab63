/*
 * A framed row control that inflates one switch_item layout, shows a title and either a plain
 * switch icon or an icon container, and reports accepted taps with a stored position. The styled
 * attributes read in the constructor fix imageMode for the view's lifetime, and imageMode decides
 * whether a tap repaints the on/off icon. setListener must run before taps have any effect,
 * because onClick returns early while the listener is null. setSwitchEnabled(false) blocks taps
 * the same way by clearing interactive. setChecked, isChecked and onClick all share the checked
 * flag.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.sidebar.R;

public class SwitchView extends FrameLayout implements View.OnClickListener {
    /**
     * Read once from the attributes. When true, the plain icon is hidden and clicks leave its
     * drawable alone.
     */
    private boolean imageMode = false;
    private boolean checked = false;
    /**
     * Follows the last setSwitchEnabled value. When false, onClick ignores taps even if a listener
     * is set.
     */
    private boolean interactive = true;
    /**
     * Handed to onSwitchClicked on each accepted tap. It is set together with the listener.
     */
    private int position;
    private String title;
    private View indicator;
    private TextView titleView;
    private ImageView iconView;
    private SwitchCallback listener;
    private RelativeLayout iconContainer;
    private TextView timeView;

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getIndexCount covers only attributes present in the layout, so title stays null and
        // imageMode stays false when they are omitted.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // attribute 0: image mode flag, attribute 1: title text
            if (attr == 0) {
                imageMode = a.getBoolean(attr, false);
            } else if (attr == 1) {
                title = a.getString(attr);
            }
        }
        // Nothing reads the TypedArray after this, so it is recycled before inflation.
        a.recycle();

        // Inflated with attachToRoot false, so the row is configured first and addView then
        // attaches it as this frame's only child.
        View converView = LayoutInflater.from(getContext()).inflate(R.layout.switch_item, this, false);
        RelativeLayout root = converView.findViewById(R.id.root);
        // Clicks are caught on the inner root, not on this FrameLayout, so onClick gets that root
        // and ignores its argument.
        root.setOnClickListener(this);
        indicator = converView.findViewById(R.id.indicator);
        titleView = converView.findViewById(R.id.title);
        titleView.setText(title);
        iconView = converView.findViewById(R.id.icon);
        iconContainer = converView.findViewById(R.id.icon_container);
        timeView = converView.findViewById(androidx.media.R.id.time);
        // Only one of the plain icon and the icon container stays visible, chosen by imageMode.
        if (imageMode) {
            iconView.setVisibility(GONE);
        } else {
            iconContainer.setVisibility(GONE);
        }

        addView(converView);
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Changes state and icon without calling the listener, unlike onClick. The drawable is
     * replaced even in image mode, where the icon is hidden.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        Drawable dra;
        if (checked) {
            dra = getResources().getDrawable(R.drawable.ic_switch_on);
        } else {
            dra = getResources().getDrawable(R.drawable.ic_switch_off);
        }
        iconView.setBackgroundDrawable(dra);
    }

    /**
     * The null check covers a layout without an indicator view. INVISIBLE keeps the indicator's
     * space in the row.
     */
    public final void hideIndicator() {
        if (indicator == null) {
            return;
        }
        indicator.setVisibility(INVISIBLE);
    }

    /**
     * Besides recolouring the title, this gates onClick through interactive. onClick never
     * consults isEnabled itself.
     */
    public final void setSwitchEnabled(boolean enabled) {
        int color;
        if (enabled){
            color = getResources().getColor(R.color.switch_item_text_color);
        } else {
            color = getResources().getColor(R.color.switch_item_text_disable_color);
        }
        titleView.setTextColor(color);
        this.setEnabled(enabled);
        interactive = enabled;
    }

    public final void setListener(SwitchCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public final void setTime(String time) {
        timeView.setText(time);
    }

    @Override
    public final void onClick(View v) {
        // Taps before setListener, or while disabled, change nothing, not even checked. The
        // listener is cast to EyeProtectionActivity below, so it must be an instance of that
        // activity.
        if ((listener == null) || !interactive) {
            return;
        }
        // The flip happens before the callback, so onSwitchClicked sees the new state through
        // isChecked.
        checked = !checked;
        // In image mode only the flag flips, and the hidden icon is not redrawn.
        if (!imageMode) {
            Drawable dra;
            if (checked) {
                dra = getResources().getDrawable(R.drawable.ic_switch_on);
            } else {
                dra = getResources().getDrawable(R.drawable.ic_switch_off);
            }
            iconView.setBackgroundDrawable(dra);
        }
        ((EyeProtectionActivity) listener).onSwitchClicked(position);
    }

    /**
     * Declares no methods. The click path reaches the activity by a cast, not through this type.
     */
    public interface SwitchCallback {
    }
}
