/*
 * Describes one possible message receiver: its kind, its user id and a mutable selected flag. type
 * and userId are fixed at construction and are never null. equals and hashCode include the
 * selected flag, so calling setSelected changes both.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverViewModel
{

    public final ReceiverType getType()
    {
        return this.type;
    }

    public final String getUserId()
    {
        return this.userId;
    }

    public final boolean isSelected()
    {
        return this.isSelected;
    }

    public final void setSelected(final boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof ReceiverViewModel))
        {
            return false;
        } else
        {
            final ReceiverViewModel that = (ReceiverViewModel)other;
            if (this.isSelected != that.isSelected)
            {
                return false;
            } else if (this.type != that.type)
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(this.userId, that.userId);
            }
        }
    }

    @Override
    public int hashCode()
    {
        // The selected flag carries weight 31*31 = 961. A selected and an unselected receiver with
        // the same type and userId therefore have hashes exactly 961 apart.
        return (((this.isSelected ? 1 : 0) * 31 + this.type.hashCode()) * 31 + this.userId.hashCode());
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("ReceiverViewModel(isSelected=");
        builder.append(this.isSelected);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }

    public ReceiverViewModel(boolean isSelected, ReceiverType type, String userId)
    {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.isSelected = isSelected;
        this.type = type;
        this.userId = userId;
    }

    // Uses false / an empty string for the arguments whose bits are set in the mask
    public ReceiverViewModel(boolean isSelected, ReceiverType type, String userId, int mask, DefaultConstructorMarker marker)
    {
        // Bit 2 is never tested, so type is always passed through and must be non-null. Mask 5
        // gives an unselected receiver with an empty userId.
        this((mask & 1) != 0 ? false : isSelected, type, (mask & 4) != 0 ? "" : userId);
    }

    public boolean isSelected;
    public final ReceiverType type;
    public final String userId;
}
