/*
 * Kotlin Function1 bound to one order row, with the same steps as CountSetHandler. Invoking it
 * with a number stores that count on the item, calls the holder's bindPrice for the stored
 * position and then calls onChanged if set. OfflineOrderViewHolder installs it as the plus
 * listener of the count control.
 */
package app.productlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Count-change callback: stores the new count, refreshes the add-print price and notifies onChanged.
 */
public final class CountStepHandler extends Lambda implements Function1
{
    public final ProductItem item;
    public final OfflineOrderViewHolder holder;
    public final ProductItem product;
    public final int position;

    @Override
    public final Object invoke(final Object p)
    {
        // The count comes in as a Number and is truncated by intValue.
        int inv = ((Number)p).intValue();
        item.count = inv;
        holder.bindPrice(this.product, this.position);
        // A null callback skips the notification; the new count and price are still applied.
        final Function0<Unit> callback = this.holder.onChanged;
        if (callback != null)
        {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public CountStepHandler(final ProductItem item, final OfflineOrderViewHolder holder, final ProductItem product, final int position)
    {
        super(1);
        this.item = item;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }
}
