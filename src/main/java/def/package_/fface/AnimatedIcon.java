/*
 * Marker type: an Animatable that adds no members of its own.
 */
package def.package_.fface;

import android.graphics.drawable.Animatable;

public interface AnimatedIcon extends Animatable {
}
