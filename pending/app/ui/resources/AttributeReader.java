/*
 * Holds a TypedArray obtained in the constructor from a Context, an AttributeSet and an attribute
 * id array. getResourceId reads it by position in that array, and recycle frees it, after which it
 * must not be read.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.api.AttributeAccessor;

public class AttributeReader implements AttributeAccessor {

    public final TypedArray attributes;

    public AttributeReader(Context context, AttributeSet attrs, int[] resourceIds) {
        attributes = context.obtainStyledAttributes(attrs, resourceIds);
    }

    @Override
    public void recycle() {
        attributes.recycle();
    }

    @Override
    public int getResourceId(int attrIndex) {
        int result;
        try {
            // Falls back to 0 when the attribute cannot be read
            result = attributes.getResourceId(attrIndex, 0);
        }
        catch (RuntimeException exception) {
            // Any RuntimeException also yields 0, the same value as an unset attribute.
            result = 0;
        }
        return result;
    }
}
