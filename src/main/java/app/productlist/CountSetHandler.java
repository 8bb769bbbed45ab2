/*
 * Kotlin Function1 bound to one order row. Invoking it with a number writes that count to the item
 * and reprices the row's extra copies through the holder's bindPrice at the stored position. It
 * then calls the holder's onChanged if one is set. OfflineOrderViewHolder installs it as the minus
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
public final class CountSetHandler extends Lambda implements Function1
{
    public final ProductItem item;
    public final OfflineOrderViewHolder holder;
    public final ProductItem product;
    public final int position;

    @Override
    public final Object invoke(final Object p)
    {
        // The argument must be a Number, and intValue truncates, so 2.7 would give 2.
        int inv = ((Number)p).intValue();
        item.count = inv;
        holder.bindPrice(product, this.position);
        // onChanged is read when the handler runs, so it uses the callback the adapter set at the
        // last bind; when it is null, no one is notified.
        final Function0<Unit> callback = holder.onChanged;
        if (callback != null)
        {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public CountSetHandler(final ProductItem item, final OfflineOrderViewHolder holder, final ProductItem product, final int position)
    {
        // Arity 1 matches the single count argument of invoke.
        super(1);
        this.item = item;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }
}
