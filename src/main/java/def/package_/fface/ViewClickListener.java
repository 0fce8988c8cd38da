package def.package_.fface;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener the _ViewBinding classes attach: ButterKnife's debouncing listener.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
