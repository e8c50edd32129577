/*
 * Exposes a Drawable's alpha as an Integer Property named drawableAlphaCompat, shared through
 * DRAWABLE_ALPHA, so property-based animators can read and write the alpha directly on the
 * drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();
    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        return drawable.getAlpha();
    }

    @Override
    public void set(Object obj, Object value) {
        Drawable drawable = (Drawable) obj;
        // The value must be a non-null Integer, because unboxing null throws.
        drawable.setAlpha((Integer) value);
    }
}
